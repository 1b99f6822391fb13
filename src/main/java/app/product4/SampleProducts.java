/*
 * Hard-coded list of four RankingDetailEntity records, each built from a Product and a Brand and
 * created anew on every call.
 */
package app.product4;

import app.ranking.RankingDetailEntity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SampleProducts {
    @NotNull
    public static final List<RankingDetailEntity> getProducts() {
        // Entries two and three share product id 1984011 and differ only in the Product's last
        // boolean and a leading space in one Brand string, so code keyed on id meets a duplicate.
        // Entry four passes null as the Product's ninth argument, where the others pass 9800 or
        // 22000, and its Brand strings carry extra spaces. Only entry one has an empty second
        // Product string, a true sixth entity argument and a nonzero last one, 23518.
        return CollectionsKt.listOf(new RankingDetailEntity[]{new RankingDetailEntity(new RankingDetailEntity.Product(151, "", "\ud788\uc544\ub8e8\ub860\uc0b0 \ud1a0\ub108", "https://dev.img.cosmetics.example/products/151/151_20220801000000.jpg", 53, 3.57d, false, "150ml", 9800, true), new RankingDetailEntity.Brand(56, "\uc787\uce20\uc2a4\ud0a8", "", "", ""), null, 0, false, true, 23518), new RankingDetailEntity(new RankingDetailEntity.Product(1984011, "c783cf6ce9a9d835db844aad56c7ebd8", "\ub2e4\uc774\ube0c\uc778 \uc800\ubd84\uc790 \ud788\uc54c\ub8e8\ub860\uc0b0 \uc138\ub7fc", "https://dev.img.cosmetics.example/products/1984011/1984011_20220801000000.jpg", 52224, 4.59631587d, false, "50ml", 22000, true), new RankingDetailEntity.Brand(3264, "\ud1a0\ub9ac\ub4e0", "TORRIDEN", "\ud1a0\ub9ac\ub4e0 (TORRIDEN)", ""), null, 0, false, false, 0), new RankingDetailEntity(new RankingDetailEntity.Product(1984011, "c783cf6ce9a9d835db844aad56c7ebd8", "\ub2e4\uc774\ube0c\uc778 \uc800\ubd84\uc790 \ud788\uc54c\ub8e8\ub860\uc0b0 \uc138\ub7fc", "https://dev.img.cosmetics.example/products/1984011/1984011_20220801000000.jpg", 52224, 4.59631587d, false, "50ml", 22000, false), new RankingDetailEntity.Brand(3264, "\ud1a0\ub9ac\ub4e0", "TORRIDEN", " \ud1a0\ub9ac\ub4e0 (TORRIDEN)", ""), null, 0, false, false, 0), new RankingDetailEntity(new RankingDetailEntity.Product(1895128, "515994abd37ccd9ef7e24549947ee0f1", "\ub9ac\uc5bc \ud788\uc54c\ub8e8\ub85c\ub2c9 \ube14\ub8e8 100 \uc570\ud50c", "https://dev.img.cosmetics.example/products/1895128/1895128_20220801000000.jpg", 11923, 4.65755263d, false, "100ml", null, false), new RankingDetailEntity.Brand(1872, " \uc6f0\ub77c\uc96c ", " WELLAGE ", " \uc6f0\ub77c\uc96c (WELLAGE)", ""), null, 0, false, false, 0)});
    }
}
