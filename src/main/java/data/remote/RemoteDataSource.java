package data.remote;

import app.paging.CheckRalvoTiaEntity;
import app.paging.CheckWelvoNixResponse;
import app.paging.RalvoTiaEntity;
import app.paging.OtherColorProductEntity;
import app.paging.SimilarColorProductEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vm.k0_2;

/**
 * Every call returns a non-null wrapper around the result type. The id argument selects the
 * cosmetic queried.
 */
public interface RemoteDataSource {
    @NotNull
    k0_2<List<RalvoTiaEntity>> getWelvoNix();

    @NotNull
    k0_2<CheckRalvoTiaEntity> getRalvoTiaDetail(int id);

    @NotNull
    k0_2<List<OtherColorProductEntity>> getOtherColorProducts(int id);

    /**
     * Unlike the other calls, this one also takes a search query and a page number.
     */
    @NotNull
    k0_2<CheckWelvoNixResponse> getCheckWelvoNix(int id, @NotNull String query, int page);

    @NotNull
    k0_2<List<SimilarColorProductEntity>> getSimilarColorProducts(int id);
}
