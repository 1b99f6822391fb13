// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// writes into an app: the merged mapper, seeded with the app module's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("kr.co.dralero.valrazo.presentation.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's data binding mapper is not built", e);
        }
    }
}
