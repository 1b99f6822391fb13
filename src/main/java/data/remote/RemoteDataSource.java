/*
 * Declares remote fetches that each return an RxJava Single, which delivers one result or one
 * error to its subscriber. All but getWelvoNix take an int id.
 */
package data.remote;

import app.paging.CheckRalvoTiaEntity;
import app.paging.CheckWelvoNixResponse;
import app.paging.RalvoTiaEntity;
import app.paging.OtherColorProductEntity;
import app.paging.SimilarColorProductEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;

public interface RemoteDataSource {
    @NotNull
    Single<List<RalvoTiaEntity>> getWelvoNix();

    @NotNull
    Single<CheckRalvoTiaEntity> getRalvoTiaDetail(int id);

    @NotNull
    Single<List<OtherColorProductEntity>> getOtherColorProducts(int id);

    /**
     * Only this call adds a non-null query string and a page number to the id.
     */
    @NotNull
    Single<CheckWelvoNixResponse> getCheckWelvoNix(int id, @NotNull String query, int page);

    @NotNull
    Single<List<SimilarColorProductEntity>> getSimilarColorProducts(int id);
}
