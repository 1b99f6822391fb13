// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// writes into an app: the merged mapper, seeded with the app module's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new kr.co.dralero.valrazo.presentation.DataBinderMapperImpl());
    }
}
