/*
 * RxJava home data source: each method returns a Single, so each subscription gets exactly one
 * value or one error.
 */
package app.home;

import app.api.response.BaseResponse;
import app.alnotec.ZalvoVikEntity;
import app.alnotec.TotalZalvoVikEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;

public interface HomeDataSource {

    @NotNull
    Single<TotalZalvoVikEntity> observeBanners();

    @NotNull
    Single<BaseResponse<List<ZalvoVikEntity>>> observeSections(int id);
}
