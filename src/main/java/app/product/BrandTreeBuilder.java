/*
 * Builds three fixed filter menus as trees of ProductFilterEntity nodes: one for brands, one for
 * product categories and one for ingredient folders. Each static method builds its tree from the
 * bottom up. It creates the leaf entries first, wraps them in Kotlin listOf lists, and passes
 * those lists into the parent's constructor, so a parent can only be created once all its children
 * exist. Only the root that a method returns carries a ConditionType and a key string, and it sits
 * at level 0. For every other node, the level argument equals its depth below that root. The
 * methods share no state and need no call order, and each call builds a whole new tree.
 */
package app.product;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Has no fields and keeps no instance state. Its three static builders are independent of each
 * other, so a caller may run any of them, in any order and as often as needed, and gets a separate
 * object graph each time. Nothing here reads input or configuration, so the trees change only when
 * the literals below are edited.
 */
public final class BrandTreeBuilder {

    @NotNull
    public static final ProductFilterEntity buildBrandTree() {

        // Level 1 "by product count": brand entries directly at level 2
        List<ProductFilterEntity> popularBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "61", "\ub354\uc0d8", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "23", "\ud1a0\ub2c8\ubaa8\ub9ac", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "20", "\uc774\ub2c8\uc2a4\ud504\ub9ac", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "1", "\ubbf8\uc0e4", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "26", "\ub124\uc774\ucc98\ub9ac\ud37c\ube14\ub9ad", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "5", "\ub354\ud398\uc774\uc2a4\uc0f5", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "53", "\uc2a4\ud0a8\ud478\ub4dc", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "8", "\uc5b4\ud4e8", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "34", "\uc5d0\ub6f0\ub4dc", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "87", "\ube44\uc698\ub4dc", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "4130", "\ucc38\uc874", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "84", "\ud640\ub9ac\uce74\ud640\ub9ac\uce74", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "56", "\uc787\uce20\uc2a4\ud0a8", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "175", "\ub354\ubc14\ub514\uc0f5", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "296", "AHC", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "384", "\ub85d\uc2dc\ub545", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "1326", "\uc138\ud3ec\ub77c\uceec\ub809\uc158", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "6706", "\ud504\ub9ac\ud2f0\uc2a4\ud0a8", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "12", "\ub9c8\ubabd\ub4dc", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "222", "\ub2e5\ud130\uc9c0", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "44", "\uc2dc\ub4dc\ubb3c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "2660", "\ub514\uc624\ud504\ub7ec\uc2a4", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "9", "\ub2e5\ud130\uc790\ub974\ud2b8", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "15", "\ud5e4\ub77c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "780", "\ud31c\uc2a4\ud14c\uc774", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "85", "\ubc14\ub2d0\ub77c\ucf54", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "5156", "\ud06c\ub9ac\uc624\ub780", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "115", "\uc2f8\uc774\ub2c9", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "45", "\ud0a4\uc5d8", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "36", "\uc5d0\uc2a4\ud2f0\ub85c\ub354", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "104", "\ub791\ucf64", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "86", "\uc544\ub9ac\ub530\uc6c0", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "158", "\uc544\ubca4\ub290", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "110", "\ub9e5", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "147", "\uc5d4\ud504\ub77c\ub2c8", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "49", "\ud06c\ub9ac\ub2c8\ud06c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "171", "\ud55c\uc2a4\ud0a8", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "219", "\ub85c\ub77c\uba54\ub974\uc2dc\uc5d0", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "247", "\ub2c8\ubca0\uc544", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "152", "\ub85c\ub808\uc54c\ud30c\ub9ac", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "124", "\uc3d8\ub0b4\ucd94\ub7f4", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "2", "\uc544\uc774\uc624\ud398", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "481", "\ub77c\ub85c\uc288\ud3ec\uc81c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "370", "\ud074\ub77c\ub791\uc2a4", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "4244", "\uc81c\uc774\uc5e0\uc194\ub8e8\uc158", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "984", "\uba54\ub514\ud544", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "42", "\ubbf8\uc988\uc628", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "558", "\uc0e4\ub12c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "657", "\ubbf8\uc7dd\uc13c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "3", "\ud504\ub9ac\uba54\ub77c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "529", "\uacfc\uc77c\ub098\ub77c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "4231", "\ube0c\uc774\ud2f0\ucf54\uc2a4\uba54\ud2f1", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "143", "\ub514\uc62c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "111", "\uc774\uc790\ub179\uc2a4", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "37", "\ub9c8\ub140\uacf5\uc7a5", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "119", "\ubc14\ube44\ube0c\ub77c\uc6b4", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "1498", "\uc740\uc728", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "7878", "\ud150\uc81c\ub85c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "581", "\uc720\uc138\ub9b0", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "24", "\ucc28\uc564\ubc15\ud654\uc7a5\ud488", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "19", "\ub77c\ub124\uc988", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "2592", "\ub974\ubca0\ub77c\uc96c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "5082", "\ubc18\ub514", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "371", "\uc0e4\ub77c\uc0e4\ub77c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "28", "\ub9ac\uc5d4\ucf00\uc774", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "1181", "\ub370\ucf54\ub974\ud14c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "2326", "\ub9c8\ub9ac\uc624\ubc14\ub370\uc2a4\ucfe0", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "32", "\uc124\ud654\uc218", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "532", "\uc218\ub824\ud55c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "33", "\ube4c\ub9ac\ud504", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "347", "3WCLINIC", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "55", "\ub7ec\uc26c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "47", "\uc2dc\ud06c\ub9bf\ud0a4", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "3255", "\ud478\ub4dc\uc5b4\ud640\ub9ad", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "269", "\ud55c\uc728", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "27", "\uc2a4\uc640\ub2c8\ucf54\ucf54", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "212", "\ud1a0\uc18c\uc6c5", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "2904", "\ubca0\uc5b4\ubbf8\ub124\ub784\uc2a4", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "301", "\uc544\ud1a0\ud31c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "4140", "\ucfe4\ub2ec", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "268", "\uad6c\ub2ec", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "114", "\ub370\uc774\uc140", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "242", "\ub77c\ubca8\uc601", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "160", "\uc5d0\uc2a4\uc058\uc544", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "29", "\ud574\ud53c\ubc14\uc2a4", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "6809", "APLB", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "50", "\ubc14\uc774\uc624\ub354\ub9c8", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "71", "\uc544\ub85c\ub9c8\ud2f0\uce74", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "149", "\uc5d8\ub80c\uc2e4\ub77c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "324", "\uc628\ub354\ubc14\ub514", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "493", "\ub4c0\uc774\ud2b8\ub9ac", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "279", "\uc2dd\ubb3c\ub098\ub77c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "165", "\uc5d8\ub9ac\uc790\ubca0\uc2a4\uc544\ub374", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "1199", "\ub354\ud504\ud2b8\uc564\ub3c4\ud504\ud2b8", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "639", "\ub77c\ubca0\ub77c", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "167", "\uc22837\ub3c4", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "267", "\uc2a4\ud0a879", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "38", "\uc544\uc774\uc18c\uc774", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "79", "\uc774\uc9c0\ub4c0", null, null, null, null, 2, 112, null),
                new ProductFilterEntity(null, null, "277", "VDL", null, null, null, null, 2, 112, null)
        );
        // Wraps the 100 entries above in a level-1 node. Like every group node in this tree, its
        // id is the four-character string "null", not a Java null reference. So a test such as id
        // == null is false here, while "null".equals(id) is true. Code that tells groups from
        // brands by their id has to use the second form, or look at the children argument instead.
        // Its leaves are at level 2, one step shallower than the leaves under the alphabetical
        // group, because there is no group layer between them and this node.
        ProductFilterEntity groupPopular = new ProductFilterEntity(null, null, "null", "\uc81c\ud488\ub9ce\uc740\uc21c", null, null, null, popularBrands, 1, 112, null);

        // Level 2 initial-consonant groups, each holding level 3 brand entries
        List<ProductFilterEntity> groupKiyeokBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "10538", "\uac00\ub780\uc2dc\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1818", "\uac00\ub974\ub2c8\uc5d0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11230", "\uac00\ud788", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2744", "\uac13\uc2a4\ud0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2215", "\uac15\ube14\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1311", "\uac2f\uce20\ub9e8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "727", "\uac38\ub9c8\ub974\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1478", "\uac38\uc2a4\ube44", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6062", "\uac74\ubbf8\uc218", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13503", "\uac8c\ub791\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1096", "\uac8c\ub9ac\uc3ed", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9277", "\uac90\uc870\ud0a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "557", "\uac94\ub791", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6869", "\uace0\uc138", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1431", "\uace0\uc720\uc5d0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2807", "\uace8\ub4dc\ubcf8\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6348", "\uacf5\uc2a4\ud0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "529", "\uacfc\uc77c\ub098\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "268", "\uad6c\ub2ec", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8402", "\uad6c\ub538", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10116", "\uad6c\ubcf8\ucd08", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1306", "\uad6c\ucc0c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1345", "\uad7f\uc564\ub2e5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7", "\uad81\uc911\ube44\ucc45", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1472", "\uadf8\ub77c\uc6b4\ub4dc\ud50c\ub79c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3067", "\uadf8\ub77c\ud39c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1353", "\uadf8\ub77c\ud568\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2425", "\uadf8\ub808\uc384", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9780", "\uadf8\ub808\uc774\uadf8\ub77c\uc6b4\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "30", "\uadf8\ub808\uc774\uba5c\ub9b0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11639", "\uadf8\ub808\uc774\uc2a4\ub370\uc774", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3319", "\uadf8\ub808\uc774\uc2a4\ucf5c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11453", "\uadf8\ub85c\uc6b0\uace0\uc800\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11269", "\uadf8\ub85c\uc6b0\uc5b4\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8614", "\uadf8\ub85c\uc6b4\uc54c\ucf00\ubbf8\uc2a4\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6090", "\uadf8\ub93c\ub108\uc528", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "396", "\uadf8\ub9ac\ub2c8\ud504", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1812", "\uadf8\ub9b0\uc54c\ub85c\uc5d0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2323", "\uadf8\ub9b0\ud53c\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "248", "\uadf8\ub9b0\ud551\uac70", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "16950", "\uae00\ub798\uba38\ud050", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2161", "\uae00\ub7a8\ud3ed\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5109", "\uae00\ub85c\uc2dc\uc5d0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6078", "\uae00\ub85c\uc6b0\ub77c\uc6b0\ub514", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "610", "\uae00\ub9ac\uc18c\uba54\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9185", "\uae30\uac00\uc2a4\ud0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "200", "\uae30\ub178", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12788", "\uae38\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7168", "\uae38\ub77c\uc5d0\uc787", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13044", "\uae40\uce58\uc2dc\ud06c", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupKiyeok = new ProductFilterEntity(null, null, "null", "\u3131", null, null, null, groupKiyeokBrands, 2, 112, null);
        // Fifty level-3 entries for the second group. None of these ids appears in the popular
        // list, so no brand here can be reached from both level-1 branches, unlike most
        // neighbouring groups. Kotlin's listOf over several elements returns a fixed-size list, so
        // calling add on it throws UnsupportedOperationException. The only way to add an entry is
        // to add another argument to this call.
        List<ProductFilterEntity> groupSsangKiyeokBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "14195", "\uae4c\ub18d\ucf54\uc2a4\uba54\ud2f1", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "730", "\uae4c\ub760\uc5d0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "994", "\uae4c\ub808\ub12c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14584", "\uae4c\ub85c\ubdf0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "17999", "\uae4c\ub974\ub728\ube14\ub791\uc288", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "453", "\uae4c\ub974\ubbf8\ub098", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4300", "\uae4c\ub9ac\ub450", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13124", "\uae4c\uc6b0\ub2c8\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10089", "\uae4c\ud0c8\ub9ad", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12783", "\uae50\ub370", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6256", "\uae54", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12895", "\uae54\ub85c\ub808", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1250", "\uae54\ub9ac\ub124\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "106", "\uaf2c\ub2ec\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "18453", "\uaf2c\ub9c8\uc640\ub545", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4173", "\uaf2c\uba54\ubdf0\ubc14", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9463", "\uaf2c\ubaa8\uc870\uc774", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3451", "\uaf2c\ubbf8\uc3d8\uc5d4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13902", "\uaf30\ub2d9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "17777", "\uaf34\ub85c\ub791\ub728", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15807", "\uaf3c\ubca8\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "17737", "\uaf41\ud2f0\ub4dc\ud234\ub808\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7921", "\uaf43\ub2e4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11827", "\uaf43\ub4e4\uc758\uc2dc\uc0d8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "17790", "\uaf43\ub9c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10448", "\uaf43\ub9c8\ucc28\uac00\uccad\uad6d\uc7a5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6750", "\uaf43\ubbf8\ub0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11987", "\uaf43\uc744\ub4e0\ub0a8\uc790", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12388", "\uaf43\uc7a0\uc774\uc57c\uae30", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "612", "\uaf43\ud53c\ub294\uc544\uce68\ub9c8\uc744", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3286", "\uafb8\ub370\ub04c\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15653", "\uafb8\ub530\ub2c8\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7812", "\uafb8\ub5c4\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6439", "\uafb8\ub744\ub974\ud5e4\uc5b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "19008", "\uafb8\ub760\ub044", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11154", "\uafb8\ubbf8\ub8e8\uc5b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1242", "\uafb8\uc140", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "818", "\uafc0\ubc8c\ub098\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13543", "\uafc8\ubbc0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4022", "\ub044\ub808\ubdf0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "231", "\ub04c\ub77c\ubba4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2886", "\ub04c\ub77c\ubca0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2599", "\ub04c\ub77c\uc090\uc5d8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2098", "\ub04c\ub808\ub4dc\ubca8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2214", "\ub04c\ub808\ub4dc\ubf40\ubcf4\ub5bc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11817", "\ub04c\ub808\ub974\ubc14\uc774", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5045", "\ub04c\ub808\uc559\uc96c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3416", "\ub04c\ub818", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6446", "\ub04c\ub85c\ub4dc\uc5e0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8710", "\ub04c\ub9bc\uae00\ub7a8", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupSsangKiyeok = new ProductFilterEntity(null, null, "null", "\u3132", null, null, null, groupSsangKiyeokBrands, 2, 112, null);
        // Fifty entries. The ids "26" and "247" also appear in the popular list, with identical
        // label literals. Nothing links the two copies of a brand: each is its own constructor
        // call with its own string literal. Changing a brand's label or id in one place leaves the
        // other copy unchanged.
        List<ProductFilterEntity> groupNieunBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "1776", "\ub098\ub178\ud31c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5904", "\ub098\ub179\uc2e0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12228", "\ub098\ub2f4\ucf54\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10673", "\ub098\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "81", "\ub098\uc6b0\ud478\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1531", "\ub098\uc774\ud305\uac8c\uc77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7453", "\ub098\uc778\ub4dc\ub86d\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "613", "\ub098\uc778\uc704\uc2dc\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1458", "\ub098\ud2f0\uc624", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7666", "\ub098\ud2f4\ub2e4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "225", "\ub0ab\uce20", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6493", "\ub0b4\ucd94\ub7f4\ub354\ub9c8\ud504\ub85c\uc81d\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3302", "\ub118\ubc84\uc138\ube10", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7887", "\ub118\ubc84\uc988\uc778", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15138", "\ub11b\uc138\ub9b0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2336", "\ub124\ub9ac\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2099", "\ub124\uc2dc\ud53d", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6926", "\ub124\uc624\uc2a4\ud2b8\ub77c\ud0c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "889", "\ub124\uc624\uc820\ub354\ub9c8\ub85c\uc9c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "271", "\ub124\uc624\uc820\ucf54\ub4dc\ub098\uc778", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "26", "\ub124\uc774\ucc98\ub9ac\ud37c\ube14\ub9ad", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3520", "\ub124\uc774\ucc98\uc2a4\ubdf0\ud2f0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12376", "\ub124\uc774\ucc98\uc6d0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5786", "\ub124\uc774\ucc98\uce74\uc778\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1342", "\ub124\uc774\ud06c\uc5c5\ud398\uc774\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4693", "\ub124\uce04\ub77c\ube44\uc138", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1325", "\ub124\uce04\ub7f4\ud301\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7524", "\ub12c\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "251", "\ub12c\ub77c\ud310\ud0c0\uc9c0\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12190", "\ub178\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1823", "\ub178\ub808\ubc14", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2372", "\ub178\ube0c\ub79c\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "68", "\ub178\uc2a4\ud14c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1688", "\ub178\uc5d0\ube44\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10414", "\ub17c\ud53d\uc158", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2284", "\ub204\ub2c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5232", "\ub204\ub4dc\uc2a4\ud2f1\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1235", "\ub204\ub9ac\uc232", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2097", "\ub204\ube44\uc548\ud5e4\ub9ac\ud2f0\uc9c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "39", "\ub205\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1089", "\ub274\uac00\ub2c9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10", "\ub274\uc2a4\ud0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "46", "\ub274\ud2b8\ub85c\uc9c0\ub098", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10792", "\ub2c8\ub4e4\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "247", "\ub2c8\ubca0\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8991", "\ub2c8\ubca0\uc544\ub9e8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1424", "\ub2c8\uc624\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "275", "\ub2c8\uc624\ubca0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1269", "\ub2c9\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1503", "\ub2d0\uc2a4\uc57c\ub4dc\ub808\uba38\ub514\uc2a4", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupNieun = new ProductFilterEntity(null, null, "null", "\u3134", null, null, null, groupNieunBrands, 2, 112, null);
        // Fifty entries that share many ids with the popular list. The ids "9", "222", "175",
        // "61", "5", "1199", "114", "1181", "493", "2660" and "143" each exist both here at level
        // 3 and in the popular list at level 2. A selection recorded only by id therefore
        // corresponds to two nodes in the finished tree, one in each level-1 branch.
        List<ProductFilterEntity> groupDigeutBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "14", "\ub2e4\ub098\ud55c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13008", "\ub2e4\ub124\uc0ac\ub9c8\uc774\ub9ad\uc2a4\ubdf0\ud2f0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4090", "\ub2e4\ubcf4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "379", "\ub2e4\uc288", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "620", "\ub2e5\ud130\ub7a9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5984", "\ub2e5\ud130\ubc14\uc774\uc624", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7092", "\ub2e5\ud130\ubca8\uba38", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15454", "\ub2e5\ud130\ube44\ud0c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "40", "\ub2e5\ud130\uc288\ub77c\ud074", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "91", "\ub2e5\ud130\uc2a4\ud544\ub7ec", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "183", "\ub2e5\ud130\uc544\ud1a0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5140", "\ub2e5\ud130\uc5d0\uc2a4\ub5bc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "308", "\ub2e5\ud130\uc5d1\uc2a4\ud0c0\uc778", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2763", "\ub2e5\ud130\uc5d8\uc2dc\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "821", "\ub2e5\ud130\uc624\ub77c\ud074", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9", "\ub2e5\ud130\uc790\ub974\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "222", "\ub2e5\ud130\uc9c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1645", "\ub2e5\ud130\ud5e4\ub514\uc2a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3754", "\ub2ec\ubc14", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "63", "\ub2ec\ud321", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "424", "\ub315\uae30\uba38\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "890", "\ub354\ub9c8\ube44", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "502", "\ub354\ub9c8\uc774", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13247", "\ub354\ub9c8\ud329\ud1a0\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2023", "\ub354\ub9c8\ud38c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "175", "\ub354\ubc14\ub514\uc0f5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3078", "\ub354\ube14\uc720\ub4dc\ub808\uc2a4\ub8f8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1410", "\ub354\ube14\uc720\ub7a9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "61", "\ub354\uc0d8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "319", "\ub354\uc2a4\ud0a8\ud558\uc6b0\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1208", "\ub354\uc5f0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5", "\ub354\ud398\uc774\uc2a4\uc0f5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1199", "\ub354\ud504\ud2b8\uc564\ub3c4\ud504\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "625", "\ub354\ud788\uc2a4\ud1a0\ub9ac\uc624\ube0c\ud6c4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1210", "\ub370\uba54\ud14c\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5233", "\ub370\uc2f1\ub514\ubc14", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1698", "\ub370\uc30d\ube0c\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "114", "\ub370\uc774\uc140", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10784", "\ub370\uc774\uc9c0\ud06c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "182", "\ub370\uc800\ud2b8\uc5d0\uc13c\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1181", "\ub370\ucf54\ub974\ud14c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "154", "\ub3d9\uc778\ube44", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12173", "\ub450\ub9ac\ucf00\uc5b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8715", "\ub4c0\uc138", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "493", "\ub4c0\uc774\ud2b8\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4901", "\ub4dc\ub808\uc2f1\ud14c\uc774\ube14", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1652", "\ub514\uc5d0\uace0\ub2ec\ub77c\ud314\ub9c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6983", "\ub514\uc624\ud0a4\ub4dc\uc2a4\ud0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2660", "\ub514\uc624\ud504\ub7ec\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "143", "\ub514\uc62c", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupDigeut = new ProductFilterEntity(null, null, "null", "\u3137", null, null, null, groupDigeutBrands, 2, 112, null);
        // Only 25 entries, half the size of most groups, and none of them shares an id with the
        // popular list. Group sizes in this tree are not uniform: most lists here have 50 entries,
        // but others have 45, 32, 25 or just 1. Anything that walks these children therefore has
        // to take the actual list size.
        List<ProductFilterEntity> groupSsangDigeutBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "14938", "\ub530\ubd09\ucf00\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "602", "\ub538\uace0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11443", "\ub538\ub77c\uc2a4\ud30c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13006", "\ub538\ub85c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4401", "\ub538\ub9ac\uae4c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "17635", "\ub538\ub9d8\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3065", "\ub538\ud0a4\ub9c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11271", "\ub561\ud050", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2721", "\ub561\ud050\ud30c\uba38", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "18465", "\ub5bc\ub5bc\ubaa8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13616", "\ub5bc\ub974\ub4dc\ub9c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "633", "\ub5bc\uc988\ube14\ub791", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5901", "\ub5bc\ud750\ub3c5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13847", "\ub610\ub974\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "18695", "\ub69c\ub728\ubca8\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11254", "\ub69c\uc544\uc5d8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "634", "\ub728\uc5d8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7272", "\ub728\uc5d8\ub791", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4786", "\ub760\ub545\uc544\uae30\uc0dd\ud65c\uc5f0\uad6c\uc18c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6607", "\ub760\uc544\ub290", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11241", "\ub770", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "18280", "\ub775\uc3d8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12910", "\ub775\ucf54", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9816", "\ub775\ud06c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13686", "\ub775\ud06c\uc624\ube0c\ub124\uc77c", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupSsangDigeut = new ProductFilterEntity(null, null, "null", "\u3138", null, null, null, groupSsangDigeutBrands, 2, 112, null);
        // Fifty entries. The ids "19", "481", "639", "242", "104", "55", "219", "152", "384",
        // "2592" and "28" are shared with the popular list. Each brand leaf passes null as its
        // eighth argument, meaning it has no children. That is what separates a brand entry from a
        // group node, whose eighth argument is a list.
        List<ProductFilterEntity> groupRieulBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "139", "\ub77c\ub044\ubca0\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "19", "\ub77c\ub124\uc988", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "307", "\ub77c\ub77c\ubca0\uc2dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "481", "\ub77c\ub85c\uc288\ud3ec\uc81c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4199", "\ub77c\uba54\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14315", "\ub77c\uba5c\ub9b0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1642", "\ub77c\ubba4\uc988", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "639", "\ub77c\ubca0\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "242", "\ub77c\ubca8\uc601", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1961", "\ub77c\ubcf4\ub2c8\ub530", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2958", "\ub77c\ubd80\ub974\ucf13", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "641", "\ub77c\ube44\ub2e4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2449", "\ub77c\ube44\uc624\ub728", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3897", "\ub77c\uc6b4\ub4dc\ub7a9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2695", "\ub77c\uc6b4\ub4dc\uc5b4\ub77c\uc6b4\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1284", "\ub77c\ud504\ub808\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3533", "\ub791\ubca8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "104", "\ub791\ucf64", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "74", "\ub7a9\uc2dc\ub9ac\uc988", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1857", "\ub7a9\ucf54\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "55", "\ub7ec\uc26c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8491", "\ub808\uc2dc\ud53c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12174", "\ub808\uc5b4\ubdf0\ud2f0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "437", "\ub824", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "128", "\ub85c\uace0\ub098", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "219", "\ub85c\ub77c\uba54\ub974\uc2dc\uc5d0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "152", "\ub85c\ub808\uc54c\ud30c\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "404", "\ub85c\ubca1\ud2f4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "545", "\ub85c\uc384\uc559", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2821", "\ub85c\ud558\uc140", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "384", "\ub85d\uc2dc\ub545", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "593", "\ub8e8\ub098", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4056", "\ub8e8\ub514\ud504\ub85c\ud478\ubbf8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3426", "\ub8e8\uc774\uc140", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1309", "\ub8e8\ud2b8\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5171", "\ub8e8\ud53c\uc6c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "452", "\ub974\ub124\uc140", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2592", "\ub974\ubca0\ub77c\uc96c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5514", "\ub974\uc058\ub760\uc62c\ub9ac\ube44\uc5d0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "204", "\ub9ac\ub354\uc2a4\ucf54\uc2a4\uba54\ud2f1", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1020", "\ub9ac\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "117", "\ub9ac\ub9ac\ucf54\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3122", "\ub9ac\ub9ac\ucf54\uc2a4\ub9c8\ub9b0\uc5d0\ub108\uc9c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "77", "\ub9ac\uc2a4\ud0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5289", "\ub9ac\uc5bc\ubca0\ub9ac\uc5b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "28", "\ub9ac\uc5d4\ucf00\uc774", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "83", "\ub9ac\uc624\uc5d8\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "947", "\ub9ac\uc988\ucf00\uc774", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1850", "\ub9b0\ub4e0\ub9ac\ube0c\uc988", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5041", "\ub9b4\ub9ac\ub864\ub85c", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupRieul = new ProductFilterEntity(null, null, "null", "\u3139", null, null, null, groupRieulBrands, 2, 112, null);
        // Fifty entries. The ids "37", "2326", "12", "110", "984", "1", "657" and "42" also appear
        // in the popular list. Ids are decimal digit strings of varying width, from the single "1"
        // here to five digits such as "17970". Comparing them as strings therefore does not give
        // numeric order: "17970" sorts before "2358" as a string, but after it as a number.
        List<ProductFilterEntity> groupMieumBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "37", "\ub9c8\ub140\uacf5\uc7a5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2358", "\ub9c8\ub274\ud30d\ud22c\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9538", "\ub9c8\ub974\ub9c8\ub974\ub514", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2360", "\ub9c8\ub974\uc9c0\uc544\ud074\ub9ac\ub2c9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1437", "\ub9c8\ub9ac\uc544\uac08\ub791", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2326", "\ub9c8\ub9ac\uc624\ubc14\ub370\uc2a4\ucfe0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12", "\ub9c8\ubabd\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7066", "\ub9d8\uc564\ud2b8\uc708\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "110", "\ub9e5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "17970", "\ub9e5\ub12c\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "355", "\ub9e5\uc2a4\ud074\ub9ac\ub2c9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "491", "\ub9e5\ud038\ub274\uc695", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3602", "\uba54\ub514\ub7a9\ub354\ub9c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14097", "\uba54\ub514\uc62c\uac00", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3608", "\uba54\ub514\ud050\ube0c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6848", "\uba54\ub514\ud14c\ub77c\ud53c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "654", "\uba54\ub514\ud50c\ub77c\uc6cc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "984", "\uba54\ub514\ud544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "757", "\uba54\ub514\ud790", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "69", "\uba54\ub9ac\ucf00\uc774", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8691", "\uba54\ub9ac\ud0a4\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "144", "\uba54\uc774\ube14\ub9b0\ub274\uc695", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "566", "\uba54\uc774\ucff1", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "220", "\uba54\uc774\ud06c\uc5c5\ud3ec\uc5d0\ubc84", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3371", "\uba54\uc774\ud06c\ud504\ub818", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "215", "\uba5c\ub77c\ub8e8\uce74", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "295", "\uba5c\ube44\ud0c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1453", "\ubaa8\ub85c\uce78\uc624\uc77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5677", "\ubaa8\ubaa8\uc3d8\uc6b0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2019", "\ubaa8\uc5d0\ud0c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1971", "\ubab0\ud2bc\ube0c\ub77c\uc6b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5523", "\ubab0\ud53c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2962", "\ubabd\ub514\uc5d0\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2379", "\ubb34\uad6c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "446", "\ubb34\uc2a4\ud154\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1282", "\ubb38\uc0f7", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2572", "\ubba4\ub77c\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "241", "\ubbf8\uac00\ube44", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "608", "\ubbf8\uad6c\ud558\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1328", "\ubbf8\ubc14", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1", "\ubbf8\uc0e4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "349", "\ubbf8\uc560\ubd80", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "657", "\ubbf8\uc7dd\uc13c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "42", "\ubbf8\uc988\uc628", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4088", "\ubbf8\ud504", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3300", "\ubc00\ub77c\ub2c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4590", "\ubc00\ub77c\ub3c4\ud53c\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7742", "\ubc00\ud06c\uba54\uc774\ud06c\uc5c5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5715", "\ubc00\ud06c\ubc14\uc624\ubc25", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "291", "\ubc00\ud0a4\ub4dc\ub808\uc2a4", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupMieum = new ProductFilterEntity(null, null, "null", "\u3141", null, null, null, groupMieumBrands, 2, 112, null);
        // Fifty entries. The ids "85", "119", "50", "5082", "2904", "4231", "87" and "33" also
        // appear in the popular list. The label for id "429" ends in the digits "36.5", so labels
        // may contain digits and punctuation. The builder treats every label purely as an opaque
        // string literal.
        List<ProductFilterEntity> groupBieupBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "1203", "\ubc14\ub098\ub098\ubcf4\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "85", "\ubc14\ub2d0\ub77c\ucf54", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "119", "\ubc14\ube44\ube0c\ub77c\uc6b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "168", "\ubc14\ube44\ud3ab", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "280", "\ubc14\uc138\ub9b0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2292", "\ubc14\uc774\ub808\ub3c4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "50", "\ubc14\uc774\uc624\ub354\ub9c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2375", "\ubc14\uc774\uc624\uc5d8\ub9ac\uba3c\uce20", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12771", "\ubc14\uc774\uc624\ud790\ubcf4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1654", "\ubc14\uc774\ud06c\ub9bc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5082", "\ubc18\ub514", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "429", "\ubc18\ud2b836.5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1756", "\ubc1c\ub808\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "562", "\ubc1c\ubabd", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2241", "\ubc30\uc2a4\uc564\ubc14\ub514\uc6cd\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1633", "\ubc31\uc625\uc0dd", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "174", "\ubc84\uce20\ube44", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "166", "\ubca0\ub124\ud53c\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3963", "\ubca0\ub974\uac00\ubaa8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "48", "\ubca0\ub9ac\ub5bc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12986", "\ubca0\ub9ac\uc5e0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11311", "\ubca0\ubca0\ucf54", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2904", "\ubca0\uc5b4\ubbf8\ub124\ub784\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1864", "\ubca0\ud2f0\ub098\ubc14\ud2f0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "197", "\ubca4\ud2bc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "606", "\ubca8\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "834", "\ubca8\ub808\ub2e4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "480", "\ubcf4\ub098\uc96c\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "135", "\ubcf4\ube0c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11196", "\ubcf4\uc250\ub274\uc695", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "951", "\ubcf4\ud0c0\ub2c9\ud790\ubcf4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1834", "\ubcf4\ud14c\uac00\ubca0\ub974\ub370", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7473", "\ubcf8\uc5d0\uc2a4\ud2f0\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6434", "\ubd88\uac00\ub9ac\uc548\ub85c\uc988", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "570", "\ubd88\ub3c5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7696", "\ube0c\ub8e8\ub178\ubc14\uc0ac\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5834", "\ube0c\ub9c1\uadf8\ub9b0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4231", "\ube0c\uc774\ud2f0\ucf54\uc2a4\uba54\ud2f1", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2727", "\ube14\ub799\ub8e8\uc988", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3160", "\ube14\ub9ac\ube14\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "817", "\ube44\ub514\ube44\uce58", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4884", "\ube44\ub86f", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3005", "\ube44\ubc38\ub7f0\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "65", "\ube44\uc26c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "107", "\ube44\uc624\ud15c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "456", "\ube44\uc624\ud22c\ub984", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "87", "\ube44\uc698\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4092", "\ube44\ud504\ub8e8\ube0c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5309", "\ube4c\ub77c\uc96c11\ud329\ud1a0\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "33", "\ube4c\ub9ac\ud504", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupBieup = new ProductFilterEntity(null, null, "null", "\u3142", null, null, null, groupBieupBrands, 2, 112, null);
        // Thirty-two entries, none of which shares an id with the popular list. Only two consonant
        // groups have fewer entries than this one: the 25-entry list above and the single-entry
        // list further down. The symbol group at the end has 45.
        List<ProductFilterEntity> groupSsangBieupBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "398", "\ube60\ub2c8\uc5d0\ub370\uc37d\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3535", "\ube60\ubbf8\uc5d0\ub9c8\ub9ac\uc544\ubca8\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15764", "\ube60\uc6b0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "523", "\ube60\uc774\uc694", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8116", "\ube68\uac15\uba38\ub9ac\uc564", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15723", "\ube68\uac15\uc5bc\uad74", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6225", "\ube7c\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13313", "\ube7c\ub974\ub2c8\uce74", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15953", "\ubeec\uc288\uba54\uc885", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "17412", "\ubf40\ub098\ubbf8\uc288", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1168", "\ubf40\ub871\ubf40\ub871\ubf40\ub85c\ub85c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7819", "\ubf40\ubf40\uc2a4\ud0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "902", "\ubf40\uc2a4\ud06c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13256", "\ubf40\uc544\ub808", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1795", "\ubfcc\ub728\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4833", "\ubfcc\ub760", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7079", "\ubfcc\ub760\uc288", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1717", "\ubfcc\ub974\ubca0\ubca0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7515", "\ubfcc\ube60", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14780", "\uc058\ub760\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "837", "\uc058\ub760\uc564\ub9d8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14257", "\uc058\ub760\uc96c\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1730", "\uc058\ub760\ud398", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6072", "\uc058\ub760\ud478\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6361", "\uc058\ub760\ud50c\ub798\ub2db", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6438", "\uc058\ub808\ub760\uc559", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "19126", "\uc058\ub808\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1911", "\uc058\ub9ac\ub9c8\uc96c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13088", "\uc060\ub791\ub4dc\uc9c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11912", "\uc090\uafb8\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "325", "\uc090\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15850", "\uc090\uc5d0\ub974\uc544\ud3ec\uc368\ucf00\ub9ac", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupSsangBieup = new ProductFilterEntity(null, null, "null", "\u3143", null, null, null, groupSsangBieupBrands, 2, 112, null);
        // Fifty entries. The ids "558", "371", "32", "1326", "532", "167", "27", "267", "53",
        // "44", "279" and "47" also appear in the popular list. Several labels here, such as those
        // for ids "5147" and "1176", end in digits. Entries are placed in this group by where they
        // are written, not by any rule applied to the label.
        List<ProductFilterEntity> groupSiotBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "16900", "\uc0ac\ub85c\ub9e4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1703", "\uc0ac\ubd09", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "413", "\uc0ac\uc784\ub2f9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "482", "\uc0b0\ub2e4\ud654", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1178", "\uc0b0\ud0c0\ub9c8\ub9ac\uc544\ub178\ubca8\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1465", "\uc0c8\ub77c\uc81c\ub098", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "558", "\uc0e4\ub12c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8997", "\uc0e4\ub2c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "371", "\uc0e4\ub77c\uc0e4\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2743", "\uc0ec\ub791\ub4dc\ud30c\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1959", "\uc0f9\ud14c\uce74\uc774", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "32", "\uc124\ud654\uc218", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2188", "\uc131\ubd84\uc5d0\ub514\ud130", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8764", "\uc138\ub2c8\ub5bc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2113", "\uc138\uc774\ud0a4\uc138", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11", "\uc138\ud0c0\ud544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1326", "\uc138\ud3ec\ub77c\uceec\ub809\uc158", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3687", "\uc13c\ud150\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1646", "\uc13c\ud154\ub9ac\uc54824", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1191", "\uc140\ub77c\ud53c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4455", "\uc140\ucf54\uc2a4\uba54\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3889", "\uc140\ud050\uc5b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "415", "\uc140\ud4e8\uc804\uc528", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5602", "\uc140\ud4e8\uc804\uc528\uc5d1\uc2a4\ud37c\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1589", "\uc18c\ud2f0\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5147", "\uc190\uc9c01013", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1901", "\uc19d\uc564\uae00\ub85c\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "532", "\uc218\ub824\ud55c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "167", "\uc22837\ub3c4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14670", "\uc26c\uae00\ub7a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "500", "\uc288\ub77c\uba55", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "202", "\uc288\uc5d0\ubb34\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4400", "\uc2a4\ub9e4\uc26c\ubc15\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "27", "\uc2a4\uc640\ub2c8\ucf54\ucf54", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1374", "\uc2a4\uc704\uc2a4\ud4e8\uc5b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8459", "\uc2a4\ucfe0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1176", "\uc2a4\ud0a81004", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "267", "\uc2a4\ud0a879", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "952", "\uc2a4\ud0a8\uc564\ub7a9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1001", "\uc2a4\ud0a8\uc5d0\uc774\uc9c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "53", "\uc2a4\ud0a8\ud478\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "44", "\uc2dc\ub4dc\ubb3c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "288", "\uc2dc\uc138\uc774\ub3c4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "513", "\uc2dc\uc2ac\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "507", "\uc2dc\ud06c\ub9bf", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6902", "\uc2dc\ud06c\ub9bf\ub364", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "47", "\uc2dc\ud06c\ub9bf\ud0a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "279", "\uc2dd\ubb3c\ub098\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1543", "\uc2dd\uc2a4\ud2f4\ube0c\ub79c\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "693", "\uc2e4\ud06c\ud14c\ub77c\ud53c", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupSiot = new ProductFilterEntity(null, null, "null", "\u3145", null, null, null, groupSiotBrands, 2, 112, null);
        // Fifty entries. The ids "115" and "124" also appear in the popular list. The label for id
        // "8114" ends in a plus sign, and nothing in this builder restricts which characters a
        // label may contain.
        List<ProductFilterEntity> groupSsangSiotBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "115", "\uc2f8\uc774\ub2c9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6965", "\uc30d\ub760\uc5d8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "373", "\uc30d\ube60", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9778", "\uc314\ubba4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14355", "\uc368\ub2c8\ucf58", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8114", "\uc368\uba54\ub515+", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "603", "\uc368\ubaa8\uc288\ud2f0\uceec", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8987", "\uc368\ubbf8\uc2a4\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15823", "\uc368\ud074\ub85c\uc9c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1388", "\uc36c\ub77c\uc774\ub354", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10197", "\uc36c\ub85c\uc774", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10033", "\uc36c\ubc94", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "17883", "\uc36c\uc591\uc758\uc790\uc5f0\uc8fc\uc758", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12175", "\uc378\uba38\ud504\ub77c\uc774\ub370\uc774", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3411", "\uc378\ubc14\uc774\ubbf8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11385", "\uc378\ubc14\uc774\ube14", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "430", "\uc384\ub77c\ub364", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "124", "\uc3d8\ub0b4\ucd94\ub7f4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6819", "\uc3d8\ubbf8\ubbf8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5676", "\uc3d8\ube14", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9477", "\uc3d8\ud050", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "18130", "\uc3d8\ud14c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "921", "\uc3d8\ud5e4\uc5b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5912", "\uc3e0\ub808\uc624\uc624\uac00\ub2c9\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "694", "\uc3ed\ub808\ube0c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "17910", "\uc3ed\ud06c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5384", "\uc4f0\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10402", "\uc4f0\ub9ac\ub7a9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13483", "\uc4f0\ub9ac\ud398\uc774\uc9c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14348", "\uc4f0\ub9ac\ud558", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13567", "\uc528\ub110\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3125", "\uc528\ub180", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14114", "\uc528\ub274\ub7a9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4521", "\uc528\ub4dc\ube44", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1524", "\uc528\ub4dc\uc564\ud31c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "520", "\uc528\ub77c\ud074", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8396", "\uc528\uc2a4\ud130\uc564", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4350", "\uc528\uc528\ubd90", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1062", "\uc528\uc54c\ud30c\uc774\ube0c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15900", "\uc528\uc564\uc528", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4158", "\uc528\uc564\ud2b8\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2666", "\uc528\uc5d0\uc2a4\ub7a9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2776", "\uc528\uc5d8\ube14\ub8e8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14985", "\uc528\uc704\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "240", "\uc528\ud2b8\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14184", "\uc528\ud4e8\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6906", "\uc528\ud504\ub85c\ub355\uce20", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2945", "\uc528\ud53c\uc6d0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "18129", "\uc52c\uc2a4\ud0c0\uc77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3905", "\uc53d\ud06c\ub124\uc774\ucc98", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupSsangSiot = new ProductFilterEntity(null, null, "null", "\u3146", null, null, null, groupSsangSiotBrands, 2, 112, null);
        // Fifty entries, with more ids shared with the popular list than any other group has:
        // twenty in all. These include "2", "8", "20", "34", "36", "38", "56", "71", "79" and
        // "86". Because each copy is a separate object, an edit to one of these brands has to be
        // repeated in the popular list to keep the two branches consistent.
        List<ProductFilterEntity> groupIeungBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "389", "\uc544\ub354\ub9c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "71", "\uc544\ub85c\ub9c8\ud2f0\uce74", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "391", "\uc544\ub974\ub370\ucf54", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "86", "\uc544\ub9ac\ub530\uc6c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "57", "\uc544\ubaa8\ub808\ud37c\uc2dc\ud53d", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "505", "\uc544\ubca0\ub2e4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "158", "\uc544\ubca4\ub290", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "38", "\uc544\uc774\uc18c\uc774", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7340", "\uc544\uc774\uc564\ub9bd", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2", "\uc544\uc774\uc624\ud398", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "301", "\uc544\ud1a0\ud31c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "287", "\uc544\ud2f0\uc2a4\ud2b8\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1164", "\uc54c\ub809\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "190", "\uc560\ud130\ubbf8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6031", "\uc5b4\ubba4\uc988", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8", "\uc5b4\ud4e8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "707", "\uc5d0\ub04c\ub77c\ub450", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1135", "\uc5d0\ub124\uc2a4\ud2f0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "34", "\uc5d0\ub6f0\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "160", "\uc5d0\uc2a4\uc058\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "711", "\uc5d0\uc2a4\ud2b8\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "36", "\uc5d0\uc2a4\ud2f0\ub85c\ub354", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1992", "\uc5d0\uc2a4\ud3f4\ub9ac\uc624", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1301", "\uc5d0\uc774\uc9c0\ud22c\uc6e8\ub2c8\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "876", "\uc5d0\ud2f0\ud29c\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "147", "\uc5d4\ud504\ub77c\ub2c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "149", "\uc5d8\ub80c\uc2e4\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "207", "\uc5d8\ub9ac\uc0e4\ucf54\uc774", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "165", "\uc5d8\ub9ac\uc790\ubca0\uc2a4\uc544\ub374", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1077", "\uc5d8\ub9ac\uc790\ubca0\uce74", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "746", "\uc5d8\ubcf4\ub77c\ub9ac\uc624", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2314", "\uc5d8\ud504", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "478", "\uc624\uac00\ub2c8\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "150", "\uc624\ub9ac\uc9c4\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "16", "\uc624\ud718", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "324", "\uc628\ub354\ubc14\ub514", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "66", "\uc720\ub9ac\uc544\uc96c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "581", "\uc720\uc138\ub9b0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1032", "\uc720\uc2a4\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1498", "\uc740\uc728", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3698", "\uc774\ub108\ud504", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "20", "\uc774\ub2c8\uc2a4\ud504\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "111", "\uc774\uc790\ub179\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2781", "\uc774\uc988\uc564\ud2b8\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "79", "\uc774\uc9c0\ub4c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2932", "\uc774\ucf08", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "162", "\uc77c\ub9ac\uc724", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "439", "\uc785\uc0dd\ub85c\ub791\ubdf0\ud2f0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "195", "\uc785\ud070", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "56", "\uc787\uce20\uc2a4\ud0a8", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupIeung = new ProductFilterEntity(null, null, "null", "\u3147", null, null, null, groupIeungBrands, 2, 112, null);
        // Fifty entries. Only "4244" is shared with the popular list. Several ids here have five
        // digits, such as "13538" and "16695". All ids are passed as strings, so any numeric use
        // of them depends on whoever reads the tree parsing them.
        List<ProductFilterEntity> groupJieutBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "4949", "\uc790\ub2f4\uc720", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "290", "\uc790\ubbfc\uacbd", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "747", "\uc790\uc5f0\uadf8\ub300\ub85c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "458", "\uc790\uc774\ubaa8\uac90", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1773", "\uc790\uc8fc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10187", "\uc7a5\ub370\uc2a4\ud2b8\ub808", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2044", "\uc7cc\ud53c\uc624\ubca0\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6238", "\uc800\uba54\uc778\ub4dc\uce74\ud478\uce58\ub2c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2762", "\uc815\uc0d8\ubb3c\ubdf0\ud2f0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2298", "\uc815\uc6d0\uac00\uac8c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7404", "\uc81c\ub098\ubca8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1558", "\uc81c\ub124\ud2f1", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3547", "\uc81c\ub178\ub364", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "989", "\uc81c\ub2c8\ud558\uc6b0\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3722", "\uc81c\ub85c\ube44\ud0c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "467", "\uc81c\ub85c\uc774\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13538", "\uc81c\uc774\uba5c\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1545", "\uc81c\uc774\uc232", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3527", "\uc81c\uc774\uc2a4\ub808\uc2dc\ud53c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "93", "\uc81c\uc774\uc2a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4244", "\uc81c\uc774\uc5e0\uc194\ub8e8\uc158", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3084", "\uc81c\uc774\uc900", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2446", "\uc81c\uc778\uc544\uc774\ub9ac\ub370\uc77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2678", "\uc81c\uc8fc\uc628", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3663", "\uc81c\uc8fc\uc774\uc57c\uae30", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13098", "\uc81d\uc2dc\ubbf9\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13753", "\uc820\ud2c0\ud551\ud06c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "16695", "\uc82c\ubb34\ube0c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1113", "\uc870\ub9d0\ub860", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "388", "\uc870\uc131\uc54422", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6255", "\uc870\uc131\uc544TM", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9411", "\uc870\uc9c0\uc559\ub85c\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1527", "\uc874\ub9c8\uc2a4\ud130\uc2a4\uc624\uac00\ub2c9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1239", "\uc874\uc791", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3506", "\uc8fc\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8797", "\uc904\ub77c\uc774\ubbf8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1820", "\uc96c\ub514\uba54\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4764", "\uc96c\ub9ac\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7256", "\uc96c\uc2a4\ubdf0\ud2f0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13119", "\uc96c\uc5b4\ucf54\uc2a4\uba54\ud2f1", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "753", "\uc974\ub9ac\ud06c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3118", "\uc9c0\uace0\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4077", "\uc9c0\ub098\uc778\uc2a4\ud0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "18047", "\uc9c0\ub2c8\uc730", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1404", "\uc9c0\ubc29\uc2dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "754", "\uc9c0\ubca0\ub974\ub2c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1893", "\uc9c0\uc544\uc790", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1125", "\uc9c0\uc624\ubc14\ub2c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3074", "\uc9c8\ub808\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1720", "\uc9c8\uc2a4\ud29c\uc5b4\ud2b8\ubdf0\ud2f0", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupJieut = new ProductFilterEntity(null, null, "null", "\u3148", null, null, null, groupJieutBrands, 2, 112, null);
        // The only group with a single brand. It is built through the one-element listOf, but it
        // is still typed as List<ProductFilterEntity> and passed to the group node exactly like
        // the longer lists. If entries are added here, switching to the same call as the other
        // groups keeps the construction uniform.
        List<ProductFilterEntity> groupSsangJieutBrands = kotlin.collections.CollectionsKt.listOf(new ProductFilterEntity(null, null, "17475", "\uc9dc\ub8ec\ubc14\uc774\uc0ac\uc774", null, null, null, null, 3, 112, null));
        ProductFilterEntity groupSsangJieut = new ProductFilterEntity(null, null, "null", "\u3149", null, null, null, groupSsangJieutBrands, 2, 112, null);
        // Fifty entries. The ids "24" and "4130" also appear in the popular list. The label for id
        // "13716" contains a colon. Here a colon appears only inside a label, whereas the category
        // tree uses colons inside ids as segment separators, so the two never collide.
        List<ProductFilterEntity> groupChieutBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "1939", "\ucc28\ub7a9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "793", "\ucc28\ubaa8\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13716", "\ucc28\ubc14\uc774\uc624:\ub7a9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15604", "\ucc28\uc2a4\ucf54", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7528", "\ucc28\uc2a4\ud0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15208", "\ucc28\uc564\ub9d8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "24", "\ucc28\uc564\ubc15\ud654\uc7a5\ud488", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3972", "\ucc28\uc564\ube44", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1088", "\ucc28\ud64d", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1714", "\ucc29\ud55c\ud329\ud1a0\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13070", "\ucc38\uae68\ub057\ud574", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4161", "\ucc38\uba38\uc2a4\ub370\uc77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "490", "\ucc38\uc0b4\ub798", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4130", "\ucc38\uc874", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4423", "\ucc38\uc874\uc5d4\uc528\uc6d0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4762", "\ucc39\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1274", "\ucc44\uc6b4\uc815", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15670", "\ucc44\uc6d0\ud30c\ud30c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4110", "\ucc44\uc724614", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1302", "\ucc55\uc2a4\ud2f1", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "18812", "\ucc9c\ube44\ubc00\uc774\ud55c\uce74\ub9ac\ub178", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1124", "\ucc9c\uc0ac\uacf5\uc7a5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "332", "\ucc9c\uc0ac\uc5f0\uad6c\uc18c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "266", "\ucc9c\uc0ac\uc758\ub208\ubb3c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8115", "\ucc9c\uc218", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9336", "\ucc9c\uc218\uc724", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6614", "\ucc9c\uc5f0\ub77c\uc774\ube0c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13670", "\uccad\ub2f430", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1660", "\uccad\ubbf8\uc548", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "170", "\uccad\ubbf8\uc815", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10534", "\uccad\uc740\ub85c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2989", "\uccad\uc815\ubbf8\uc778", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7676", "\uccad\ucd98\ud654\uc7a5\ud488", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5952", "\uccad\ud5a5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6951", "\uccad\ud654", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13932", "\uccb4\ub974\uc5e0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12080", "\uccb4\uc774\uc2f1\ub798\ube57", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4650", "\uccb4\ud06c\ub12c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14844", "\ucd08\uacf5\uc9c4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "800", "\ucd08\ub85d\ub9c8\uc744", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12812", "\ucd08\ucd08\uc2a4\ub7a9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "16951", "\ucde8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "691", "\uce20\ubc14\ud0a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5461", "\uce58", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "153", "\uce58\ub178\uc2dc\uc624\uc57c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "366", "\uce58\uce74\uc774\uce58\ucf54", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "470", "\uce58\ucf54", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10013", "\uce58\ud6c4\ub808", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10619", "\uce60\uc721\uc564\uc77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3529", "\uce60\ud558\ub77c", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupChieut = new ProductFilterEntity(null, null, "null", "\u314a", null, null, null, groupChieutBrands, 2, 112, null);
        // Fifty entries. The ids "4140", "49", "5156", "370" and "45" also appear in the popular
        // list. The id order again follows neither numbers nor strings: "965" is followed by
        // "1363" and then "444".
        List<ProductFilterEntity> groupKieukBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "965", "\uce74\ub77c\ub514\uc6c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1363", "\uce74\ubbf8\uc548\ub290", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "444", "\uce74\ubc00", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "252", "\uce74\uc624\ub9ac\uc628", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8709", "\uce74\uc77c\ub9ac\ucf54\uc2a4\uba54\ud2f1", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5821", "\uce84\ubaa8\uba58\ud2b8\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "125", "\uce90\ub864\ud504\ub9ac\uc2a4\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2048", "\uce90\uc2a4\ud0a4\ub4dc\uc2a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "136", "\uce90\uc2dc\ucea3", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "761", "\uce90\ud2b8\ub9ac\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "203", "\uce94\uba54\uc774\ud06c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6947", "\ucee4\ubc84\uc5d0\ud504\uc5d1\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2066", "\ucee8\ud4f8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5854", "\uceec\ub7ec\uadf8\ub7a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3609", "\uceec\ub7ec\ub7a9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5441", "\uceec\ub7ec\ud31d", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8342", "\ucef4\ud3ec\ud2b8\uc874", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4913", "\ucf00\ub4dc\ub9c8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "763", "\ucf00\ub77c\uc2a4\ud0c0\uc988", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "386", "\ucf00\ub77c\uc2dc\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2925", "\ucf00\uc5b4\uc140\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "142", "\ucf00\uc5b4\uc874", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "881", "\ucf54\ub098\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1802", "\ucf54\ub808\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4522", "\ucf54\ub974\ud14c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "443", "\ucf54\ub9ac\uc544\ub098", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10953", "\ucf54\uc0ac\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1768", "\ucf54\uc2a4\ub178\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1310", "\ucf54\uc2a4\uc54c\uc5d1\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6040", "\ucf54\uc5d8\uc2dc\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2234", "\ucf54\ucf54\uc2a4\ud0c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1033", "\ucf54\ucf54\ucf00\uc5b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4140", "\ucfe4\ub2ec", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "350", "\ud050\uc5b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "769", "\ud050\ud15c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "49", "\ud06c\ub9ac\ub2c8\ud06c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6505", "\ud06c\ub9ac\uc2a4\ud2f0\ub098", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13799", "\ud06c\ub9ac\uc2a4\ud2f0\uc559\ube0c\ub974\ud1b5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5156", "\ud06c\ub9ac\uc624\ub780", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15084", "\ud06c\ub9bc\ubc00\ud06c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "370", "\ud074\ub77c\ub791\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3025", "\ud074\ub77c\ubdf0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "591", "\ud074\ub78d", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6358", "\ud074\ub808\uc548\ud1a0\uc6b0\uc988", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2385", "\ud074\ub808\uc624\uc2dc\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "293", "\ud074\ub9ac\ube0c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "137", "\ud074\ub9ac\uc624", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "774", "\ud0a4\uc2a4\ub9c8\uc774\uc2a4\ud0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "45", "\ud0a4\uc5d8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3061", "\ud0a4\ucf54\ubc00\ub77c\ub178", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupKieuk = new ProductFilterEntity(null, null, "null", "\u314b", null, null, null, groupKieukBrands, 2, 112, null);
        // Fifty entries. The ids "7878", "23" and "212" also appear in the popular list. The
        // labels for ids "5032" and "13045" contain the digits "28", which again shows that labels
        // freely mix digits with other characters.
        List<ProductFilterEntity> groupTieutBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "13662", "\ud0c0\uac00", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3329", "\ud0c0\ub974\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13045", "\ud0c0\uc6cc28\ubdf0\ud2f0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "604", "\ud0c0\uc784\uc778\ub124\uc774\ucc98", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5153", "\ud0c0\ud0c0\ud558\ud37c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1561", "\ud0c4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1529", "\ud0c8\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2159", "\ud0c8\ub9ac\uc628", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5524", "\ud0d3\ucc60", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5368", "\ud0ec\ubc84\ub9b0\uc988", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "778", "\ud130\uce58\uc778\uc194", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10462", "\ud14c\ub77c\ub85c\uc9c1", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4443", "\ud14c\ub77c\ube44\ucf54\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10780", "\ud14c\ub77c\ud53c\ud1a0\uc5d0\uc774\ubca8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9764", "\ud14c\ub974\uc2dc\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7185", "\ud14c\uc18c\ub9ac\ub3c4\ub9ac\uc5d4\ud14c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8117", "\ud150\uc0ac\uc774\uc5b8\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "18204", "\ud150\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7878", "\ud150\uc81c\ub85c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "262", "\ud15c\ud14c\uc774\uc158", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "23", "\ud1a0\ub2c8\ubaa8\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8891", "\ud1a0\ub808\uc57c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3264", "\ud1a0\ub9ac\ub4e0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "212", "\ud1a0\uc18c\uc6c5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6760", "\ud1a0\uc544\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14058", "\ud1a0\ucf54\ubcf4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2670", "\ud1a0\ud53c\ud06c\ub818", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3172", "\ud1a1\uc2a4\uc564\ud544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5032", "\ud1a428", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2943", "\ud1b0\ud3ec\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2675", "\ud22c\ub9c8\ub8e8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "172", "\ud22c\ucfe8\ud3ec\uc2a4\ucfe8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13864", "\ud234\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8667", "\ud2a4\ub9bd\ub3c4\ub808", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3212", "\ud2b8\ub808\uc774\ub354\uc870", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "605", "\ud2b8\ub85c\uc774\uc544\ub974\ucf00", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6818", "\ud2b8\ub8e8\uc544\uc77c\ub79c\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10444", "\ud2b8\ub9ac\ub9c8\uc774", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5277", "\ud2b8\ub9ac\ud2b8\ub8f8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1696", "\ud2b8\ub9ac\ud5db", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "89", "\ud2b8\ub9b4\ub85c\uc9c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7491", "\ud2bc\ud2bc\ub9d8\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4656", "\ud2f0\ub974\ud2f0\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15834", "\ud2f0\uc2ac\ub85c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4462", "\ud2f0\uc554", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "161", "\ud2f0\uc5d4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2243", "\ud2f0\uc9c0\ubca0\ub4dc\ud5e4\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1037", "\ud2f0\ud0c0\ub2c8\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11851", "\ud2f0\ud54f", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10551", "\ud300\ub2e5\ud130\uc870\uc149", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupTieut = new ProductFilterEntity(null, null, "null", "\u314c", null, null, null, groupTieutBrands, 2, 112, null);
        // Fifty entries. The ids "780", "3255", "3" and "6706" also appear in the popular list. Id
        // "3", a single digit, sits beside five-digit ids such as "12537" in the same list, so id
        // width says nothing about position.
        List<ProductFilterEntity> groupPieupBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "492", "\ud30c\uba38\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5086", "\ud30c\uba38\uc2a4\ucd08\uc774\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6825", "\ud30c\uba38\uc2dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12507", "\ud30c\uc14b", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1448", "\ud30c\uc2dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5455", "\ud30c\uc2dc\ud53c\uce74", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4596", "\ud30c\uc6b0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4541", "\ud30c\uc774\uc9c4\uae00\ub85c\ubc8c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9777", "\ud30c\ud2f0\uc628", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "193", "\ud30c\ud30c\ub808\uc11c\ud53c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "780", "\ud31c\uc2a4\ud14c\uc774", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1430", "\ud31c\ud2b8\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "586", "\ud37c\uc2a4\ud2b8\uc5d0\uc774\ub4dc\ubdf0\ud2f0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "968", "\ud398\ub098\ud150", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "205", "\ud398\ub9ac\ud398\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8600", "\ud398\uce74", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5536", "\ud39c\ud2f0\ubdf0\ud2f0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3145", "\ud3b8\uac15\uc728", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7897", "\ud3ec\ub354\uc2a4\ud0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12537", "\ud3ec\ub364", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1123", "\ud3ec\ub808\uc2a4\ud2b8\uc2a4\ud1a0\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "916", "\ud3ec\ub80c\ucf54\uc988", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "41", "\ud3f4\ub77c\ucd08\uc774\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5741", "\ud3f4\uba54\ub514\uc2a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3255", "\ud478\ub4dc\uc5b4\ud640\ub9ad", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "962", "\ud480\ube5b\uace0\uc6b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11403", "\ud4cc\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4883", "\ud4e8\ub9ac\ud1a0\uc11c\uc6b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9007", "\ud4e8\uc5b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "78", "\ud4e8\uc5b4\ud790\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "538", "\ud4e8\ud1a0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2373", "\ud504\ub77c\uc6b0\ub4dc\uba54\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "376", "\ud504\ub77c\uc820\ud2b8\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "254", "\ud504\ub7fc\ub124\uc774\ucc98", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "346", "\ud504\ub808\uc26c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4287", "\ud504\ub808\ud2f0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3184", "\ud504\ub85c\ub791\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2982", "\ud504\ub85c\uce84", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3", "\ud504\ub9ac\uba54\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6706", "\ud504\ub9ac\ud2f0\uc2a4\ud0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6538", "\ud50c\ub85c\ub791\uc2a4\ub124\uc774\uccd0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11405", "\ud50c\ub85c\ub80c\uc2a4\ubc14\uc774\ubc00\uc988", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "846", "\ud50c\ub8e8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "792", "\ud53c\ubabd\uc250", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13666", "\ud53c\uc624\ub5bc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2684", "\ud53c\uc9c0\uc158\uc2a4\ud3ec\ubbac\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13", "\ud53c\uc9c0\uc624\uac94", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "528", "\ud53c\ud1a0\uba54\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4416", "\ud53c\ud788\uce20", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "796", "\ud544\ub85c\uc18c\ud53c", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupPieup = new ProductFilterEntity(null, null, "null", "\u314d", null, null, null, groupPieupBrands, 2, 112, null);
        // Fifty entries. The ids "171", "269", "29", "15" and "84" also appear in the popular
        // list. Id "15" here and id "15" in the popular list carry the same label literal but are
        // distinct objects.
        List<ProductFilterEntity> groupHieutBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "8139", "\ud558\ub298\uccb4\ucf54\uc2a4\uba54\ud2f1", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "419", "\ud558\ub298\ud638\uc218", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "178", "\ud558\ub2e4\ub77c\ubcf4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5850", "\ud558\ub77c\uc140", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6332", "\ud558\ub8e8\ud558\ub8e8\uc6d0\ub354", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7026", "\ud558\ube14\ub9ac\ud06c\uc544\ud3ec\ud14c\uce74", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7037", "\ud558\uc608\uc9c4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11333", "\ud558\uc640\uc774\uc548\ud2b8\ub85c\ud53d", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10331", "\ud558\uc774\ub4dc\ud788\uc5b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "171", "\ud55c\uc2a4\ud0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "269", "\ud55c\uc728", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "943", "\ud55c\uc790\ud50c\ub77c\uc2a4\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "232", "\ud55c\uc870\uceec\ub809\uc158", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "944", "\ud568\uc18c\uc544\ud654\uc7a5\ud488", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "29", "\ud574\ud53c\ubc14\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "512", "\ud5c8\ubc14\uc2e0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "515", "\ud5c8\ubc8c\ub77c\uc774\ud504", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7214", "\ud5c8\ube0c\uc5d0\uc774\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10871", "\ud5c8\uc2a4\ud154\ub7ec", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2849", "\ud5c9\uc2ac\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15", "\ud5e4\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4969", "\ud5e4\ub9ac\uc544\ub5bc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "917", "\ud5e4\ub9ac\uc5d0\ud0c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15087", "\ud5e4\ube0c\ube14\ub8e8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "328", "\ud5e4\uc5b4\ud50c\ub7ec\uc2a4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "609", "\ud5e4\uc774\ub124\uc774\ucc98", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3666", "\ud5e4\uc774\ubbf8\uc26c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2602", "\ud5ec\ub808\ub098\ub8e8\ube48\uc2a4\ud0c0\uc778", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "402", "\ud5ec\ub80c\ubc15", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1187", "\ud5ec\ub9ac\uc624\ucf00\uc5b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8068", "\ud5ec\uc528\ucf00\uc5b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8686", "\ud5f4\uc988", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2619", "\ud638\uba54\ud0c0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "185", "\ud638\ud638\uc5d0\ubbf8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "84", "\ud640\ub9ac\uce74\ud640\ub9ac\uce74", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1244", "\ud64d\uc775\uc2a4\ud0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "97", "\ud654\ubbf8\uc0ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15193", "\ud654\uc0ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "959", "\ud654\uc548\uc560", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7227", "\ud654\uc774\ud2b8\ub9ac", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10084", "\ud669\ud6c4\uc9c0\ud654", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8208", "\ud6c4\ub2e4\ubdf0\ud2f0", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3562", "\ud6c4\ub974\ub514\uc544", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2861", "\ud718\uac8c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12060", "\ud734\uce84", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "243", "\ud788\ub9d0\ub77c\uc57c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "809", "\ud788\uc2a4\ud1a0\ub7a9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "19005", "\ud790\ub80c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4878", "\ud790\ub9c1\ubc84\ub4dc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4023", "\ud799\uc2a4", null, null, null, null, 3, 112, null)
        );
        ProductFilterEntity groupHieut = new ProductFilterEntity(null, null, "null", "\u314e", null, null, null, groupHieutBrands, 2, 112, null);
        // Fifty entries, in ordinal character order, with every uppercase letter before every
        // lowercase one. So "SVR" precedes "Snp" because 'V' (0x56) comes before 'n' (0x6E), and
        // the lowercase-initial labels "fmgt", "kvdveganbeauty", "pH…", "pixi" and "y.e.t" all
        // come after "YNM". "pH…" precedes "pixi" because 'H' comes before 'i'. The ids "296",
        // "6809" and "277" also appear in the popular list.
        List<ProductFilterEntity> groupAlphaBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "5426", "ABH+", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "296", "AHC", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6809", "APLB", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3987", "ATS", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13874", "ATVT", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8795", "AZH", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "17", "BRTC.", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12968", "CKDGUARANTEED", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3350", "CNPRx", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2856", "CUSKIN", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14286", "CU\ud074\ub9b0\uc5c5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2006", "DBH", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "62", "DHC", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "82", "DK", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "886", "DMCK", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1832", "DPC", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2538", "E45", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1963", "EMK", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9195", "G&H", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7914", "GBH", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6360", "GD11", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3498", "IWLT", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9738", "JHP\ucf54\uc2a4\uba54\ud2f1", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "590", "JNC", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1742", "MCC", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14825", "MIELnourishmentforskin", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11614", "NAE", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5875", "NGF37", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3241", "OPI", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "461", "QV", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "209", "RMK", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "598", "RMSBeauty", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7772", "RNW", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6", "SK-\u2161", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "292", "SN", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1907", "SVR", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "303", "Snp", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4308", "SorexISOV", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4729", "TWW", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "18172", "UVX", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13123", "V&A", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "277", "VDL", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4796", "W.\ud53c\ubd80\uc5f0\uad6c\uc18c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1687", "XTM", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8357", "YNM", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15327", "fmgt", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3507", "kvdveganbeauty", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2282", "pH\ud3ec\ubbac\ub77c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3132", "pixi", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "377", "y.e.t", null, null, null, null, 3, 112, null)
        );
        // Twentieth group node, labeled "A-Z", holding brands whose labels start with a Latin
        // letter of either case. The brand "3WCLINIC" (id "347") begins with a digit, so it sits
        // under "#" instead, even though its remaining characters are Latin letters.
        ProductFilterEntity groupAlpha = new ProductFilterEntity(null, null, "null", "A-Z", null, null, null, groupAlphaBrands, 2, 112, null);
        // Forty-five entries whose labels start with punctuation, digits or characters outside the
        // Latin group. They are in ordinal character order: "#" (0x23) before "(" (0x28) before
        // the digits. "1.618" precedes "100%…" because '.' (0x2E) comes before '0' (0x30). "9:35"
        // precedes "9CC" because ':' (0x3A) comes before 'C'. "[PR)4" (0x5B) follows every label
        // that starts with a digit. Only "347" is shared with the popular list.
        List<ProductFilterEntity> groupSymbolBrands = kotlin.collections.CollectionsKt.listOf(
                new ProductFilterEntity(null, null, "14070", "#OOTD", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "8443", "(\uc8fc)\ub179\uc2ed\ucd08\ud654\uc7a5\ud488", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7229", "(\uc8fc)\ub300\uc8fc\uba54\ub514\uce7c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6524", "(\uc8fc)\uc544\ub85c\ub9c8\ud50c\ub798\ub2db", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4399", "0720", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5528", "1.618", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "1153", "100%\ud4e8\uc5b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "2603", "107", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "17318", "111\uc2a4\ud0a8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14166", "11\ubd84", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14278", "12GRABS", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12374", "1555", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "15620", "187\ub77c\ubca8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "16003", "1950\uc81c\uc8fc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "978", "1960NY", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14759", "20\ud37c\uc13c\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7438", "22\ub3c4\uc528", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "359", "23yearsold", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "18723", "247\ucc60\ub974", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "6211", "302\ud654\uc774\ud2b8", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7211", "31\ub3c4\uc528\uc2a4\ud0a8\ub7ec\ube0c", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "17416", "36.5", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3650", "365mc\ub9ac\ud640\ub9ad", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14622", "37.5\ub3c4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "73", "3CE", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "3205", "3HLIFE", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "18122", "3WAAU", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "347", "3WCLINIC", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4159", "3\uc77c\uc560", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14235", "44U", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "11533", "563\ub7a9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12602", "57\ub3c4\uc5d4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "9809", "59\uba54\ub514", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7690", "60\ub9cc\ub144", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "4258", "66\ub3c430", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "16809", "78\ub3c4\uc528", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "5234", "815\ub7a9", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "10335", "8\uc194\ub8e8\uc158", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "17561", "95\ud504\ub85c\ube14\ub7fc", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13618", "9:35", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "7952", "9CC", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13479", "[PR)4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "14520", "\u3147\u3145\u314a", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "12703", "\u321c\uc635\ud2f0\ub9c8\ucf00\uc5b4", null, null, null, null, 3, 112, null),
                new ProductFilterEntity(null, null, "13673", "\u7f8e\u767d\uc21c\uc21822%", null, null, null, null, 3, 112, null)
        );
        // Twenty-first and last group node, labeled "#". It is the final element of initialGroups,
        // so it comes after "A-Z" among the children of the alphabetical node.
        ProductFilterEntity groupSymbol = new ProductFilterEntity(null, null, "null", "#", null, null, null, groupSymbolBrands, 2, 112, null);

        // Level 1 "alphabetical": holds the initial-consonant groups
        List<ProductFilterEntity> initialGroups = kotlin.collections.CollectionsKt.listOf(
                groupKiyeok, groupSsangKiyeok, groupNieun, groupDigeut, groupSsangDigeut,
                groupRieul, groupMieum, groupBieup, groupSsangBieup, groupSiot, groupSsangSiot, groupIeung,
                groupJieut, groupSsangJieut, groupChieut, groupKieuk, groupTieut, groupPieup, groupHieut,
                groupAlpha, groupSymbol
        );
        // Level-1 node whose 21 children are the group nodes in exactly the order written in
        // initialGroups. Like the popular group, it passes the string "null" as its id, which
        // differs from the numeric id strings of every brand below it.
        ProductFilterEntity groupAlphabetical = new ProductFilterEntity(null, null, "null", "\uac00\ub098\ub2e4\uc21c", null, null, null, initialGroups, 1, 112, null);
        // Fixes the two level-1 branches in order: popular at index 0 and alphabetical at index 1.
        // Swapping these arguments swaps which branch comes first under the root. No other code
        // here refers to either branch by position.
        List<ProductFilterEntity> groups = kotlin.collections.CollectionsKt.listOf(groupPopular, groupAlphabetical);
        // Builds the root: the only node in this tree with a ConditionType (TRIGGER) and a key
        // ("brands"), and the only one at level 0. Its id is the string "null", as on the group
        // nodes. Each call returns a newly allocated root, so one caller's changes to node state,
        // if the entity allows them, never reach another call's tree.
        return new ProductFilterEntity(ConditionType.TRIGGER, "brands", "null", "\ube0c\ub79c\ub4dc", null, null, null, groups, 0, 112, null);
    }


    /**
     * Returns a category root keyed "selectedCategoryCode" with 15 level-1 children. The first
     * thirteen are plain categories whose leaves sit at level 2 and use codes beginning "001:".
     * The last two are groups whose level-2 subcategories hold level-3 leaves coded "002:…" and
     * "003:…". A code is made of three-digit segments joined by colons. In each leaf list, the
     * first entry carries the two-segment code of its parent, and the other entries extend that
     * code with a third segment.
     */
    @NotNull
    public static final ProductFilterEntity buildCategoryTree() {
        // First category, with eleven leaves. The first leaf, "001:001", covers the category as a
        // whole, and the rest extend it, such as "001:001:003". Segment numbers have gaps:
        // "001:001:007" is followed by "001:001:010". Codes are therefore identifiers, not
        // positions, and cannot be worked out from a list index. Its label literal also appears on
        // maleSports and sportsCosmetics, so labels do not identify a category.
        final ProductFilterEntity sports = new ProductFilterEntity(
                null,
                null,
                null,
                "스킨케어",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "001:001", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:001:001", "스킨 / 토너", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:001:002", "로션/에멀젼", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:001:003", "에센스/앰플/세럼", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:001:004", "페이스오일", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:001:005", "크림", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:001:006", "아이케어", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:001:007", "미스트", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:001:010", "젤", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:001:011", "스킨/토너 패드", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:001:012", "밤/멀티밤", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        // Twelve leaves under the prefix "001:002". The third segments run from 001 to 010 and
        // then jump to 012. The category node itself carries only the string "null" as its id, so
        // its code exists only through its first leaf. That leaf's code, "001:002", is a prefix of
        // every sibling's code.
        final ProductFilterEntity clothing = new ProductFilterEntity(
                null,
                null,
                "null",
                "클렌징/필링",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "001:002", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:002:001", "클렌징 폼", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:002:002", "클렌징 워터", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:002:003", "클렌징 젤", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:002:004", "클렌징 오일", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:002:005", "클렌징 로션/크림", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:002:006", "클렌징 비누", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:002:007", "클렌징 티슈/패드", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:002:008", "립/아이 리무버", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:002:009", "스크럽/필링", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:002:010", "스크럽/필링 패드", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:002:012", "클렌징 밤", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        // Eight leaves under "001:003". The segments run 001 to 006 and then skip to 008. Like
        // every leaf in the first thirteen categories, these are at level 2, directly below a
        // level-1 category.
        final ProductFilterEntity massage = new ProductFilterEntity(
                null,
                null,
                "null",
                "마스크/팩",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "001:003", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:003:001", "시트마스크", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:003:002", "부분마스크/팩", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:003:003", "워시오프 팩", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:003:004", "필오프 팩", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:003:005", "슬리핑팩", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:003:006", "패치", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:003:008", "부분마스크 패드", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        // Six leaves under "001:004". Their third segments, 001 to 005, are contiguous, unlike
        // several neighbouring categories. The leaf list comes from listOf, so it cannot be
        // extended after construction.
        final ProductFilterEntity shoes = new ProductFilterEntity(
                null,
                null,
                "null",
                "선케어",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "001:004", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:004:001", "선크림/로션", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:004:002", "선스프레이", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:004:003", "선케어 기타", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:004:004", "선스틱", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:004:005", "선쿠션/팩트", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        // Twelve leaves under "001:005". The segments run 001 to 009 and then jump to 011 and 012,
        // skipping 010. This category has as many leaves as the one built at clothing; only body
        // has more.
        final ProductFilterEntity bag = new ProductFilterEntity(
                null,
                null,
                "null",
                "베이스메이크업",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "001:005", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:005:001", "메이크업베이스", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:005:002", "프라이머", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:005:003", "BB/CC크림", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:005:004", "파운데이션", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:005:005", "쿠션", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:005:006", "파우더/팩트", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:005:007", "컨실러", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:005:008", "블러셔", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:005:009", "하이라이터", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:005:011", "셰이딩", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:005:012", "톤업크림", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        // Five leaves under "001:006", skipping the segment 004 between "001:006:003" and
        // "001:006:005".
        final ProductFilterEntity eyeMakeup = new ProductFilterEntity(
                null,
                null,
                "null",
                "아이메이크업",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "001:006", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:006:001", "아이섀도", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:006:002", "아이라이너", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:006:003", "아이브로우", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:006:005", "속눈썹영양제", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        // Six leaves under "001:007" with contiguous segments 001 to 005. In lists like this, the
        // parent-wide first entry and the specific entries differ only in their number of
        // segments.
        final ProductFilterEntity lipMakeup = new ProductFilterEntity(
                null,
                null,
                "null",
                "립메이크업",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "001:007", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:007:001", "립스틱", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:007:002", "립틴트", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:007:003", "립글로스", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:007:004", "립케어/립밤", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:007:005", "컬러 립케어/립밤", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        // Sixteen leaves under "001:008", the longest leaf list in the category tree. Its segments
        // run contiguously from 001 to 015. The first entry is "001:008", as in every category.
        final ProductFilterEntity body = new ProductFilterEntity(
                null,
                null,
                "null",
                "바디",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "001:008", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:008:001", "바디워시", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:008:002", "바디로션", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:008:003", "바디크림/젤", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:008:004", "바디오일/에센스", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:008:005", "바디스크럽", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:008:006", "바디미스트/샤워코롱", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:008:007", "핸드크림/밤", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:008:008", "풋케어", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:008:009", "입욕제", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:008:010", "여성청결제", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:008:011", "데오드란트", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:008:012", "바디기타", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:008:013", "바디케어 패드", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:008:014", "핸드워시", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:008:015", "핸드케어 기타", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        // Eight leaves under "001:009". The same label literal is used again on sportsHair and
        // maleHair, whose codes start "002:003" and "003:004". Only the code tells these three
        // apart.
        final ProductFilterEntity hair = new ProductFilterEntity(
                null,
                null,
                "null",
                "헤어",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "001:009", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:009:001", "샴푸", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:009:002", "린스/컨디셔너", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:009:003", "헤어에센스/오일", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:009:004", "헤어미스트", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:009:005", "스타일링", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:009:006", "헤어컬러링", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:009:007", "트리트먼트/팩", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        // Four leaves under "001:010", with contiguous segments 001 to 003.
        final ProductFilterEntity nail = new ProductFilterEntity(
                null,
                null,
                "null",
                "네일",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "001:010", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:010:001", "네일컬러", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:010:002", "네일케어", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:010:003", "네일리무버", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        // Three leaves under "001:011": the parent-wide entry and two specific ones.
        final ProductFilterEntity perfume = new ProductFilterEntity(
                null,
                null,
                "null",
                "향수",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "001:011", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:011:001", "여성향수", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:011:002", "남성향수", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        // Three leaves under "001:012". The category's own label is the same as the label of its
        // last leaf, "001:012:002", and of the sportsBag node. So a label is not unique even along
        // a single path from the root.
        final ProductFilterEntity etc = new ProductFilterEntity(
                null,
                null,
                "null",
                "기타",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "001:012", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:012:001", "물티슈", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:012:002", "기타", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        // Last of the thirteen "001" categories. Together they cover "001:001" through "001:013"
        // in rising order. Here the specific leaves start at "001:013:003": no 001 or 002 segment
        // is listed after the parent-wide "001:013".
        final ProductFilterEntity wellness = new ProductFilterEntity(
                null,
                null,
                "null",
                "이너뷰티",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "001:013", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:013:003", "소화/위장 건강", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:013:004", "체지방/체중 관리", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:013:005", "근력/활력 관리", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        // Level-2 subcategory inside sportsGroup, with eight leaves at level 3. Its label matches
        // that of the first "001" category, but its codes start "002:001" instead. Nodes built for
        // this group pass 2 as the level and their leaves pass 3, one level deeper than the
        // matching plain categories.
        final ProductFilterEntity sportsCosmetics = new ProductFilterEntity(
                null,
                null,
                "null",
                "스킨케어",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "002:001", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:001:001", "클렌저/워시", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:001:002", "로션", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:001:003", "크림/젤", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:001:004", "오일", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:001:005", "파우더", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:001:006", "립케어/립밤", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:001:007", "스킨케어 기타", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        // Three leaves under "002:002". The specific codes are "002:002:001" and "002:002:004",
        // with nothing between them.
        final ProductFilterEntity sportsShoes = new ProductFilterEntity(
                null,
                null,
                "null",
                "선케어",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "002:002", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:002:001", "선크림/로션", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:002:004", "선쿠션/팩트", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        // Three leaves under "002:003": the parent-wide code followed by segments 001 and 002.
        final ProductFilterEntity sportsHair = new ProductFilterEntity(
                null,
                null,
                "null",
                "헤어",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "002:003", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:003:001", "샴푸", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:003:002", "헤어케어", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        // Two leaves, "002:004" and "002:004:001", the shortest leaf list in the category tree.
        final ProductFilterEntity sportsMaternity = new ProductFilterEntity(
                null,
                null,
                "null",
                "임산부케어",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "002:004", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:004:001", "임산부화장품", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        // Three leaves under "002:005". Their labels repeat the leaf labels of the etc category,
        // but their codes start "002:005" rather than "001:012".
        final ProductFilterEntity sportsBag = new ProductFilterEntity(
                null,
                null,
                "null",
                "기타",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "002:005", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:005:001", "물티슈", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:005:002", "기타", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        // Level-1 group holding the five subcategories above, in list order. Unlike the thirteen
        // plain categories, it has no leaf of its own: the shortest codes beneath it are the
        // two-segment "002:00N" first leaves of its subcategories. Its label begins with two
        // supplementary code points, U+1F476 and U+1F3FB, each taking two UTF-16 chars. So
        // String.length() returns 10 for a label drawn as seven glyphs: the emoji, a space and
        // five more characters.
        final ProductFilterEntity sportsGroup = new ProductFilterEntity(
                null,
                null,
                "null",
                "👶🏻 베이비&맘",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        sportsCosmetics,
                        sportsShoes,
                        sportsHair,
                        sportsMaternity,
                        sportsBag
                ),
                1,
                112,
                null
        );
        // Level-2 subcategory inside maleGroup, with ten leaves at level 3 under "003:001". The
        // segments skip 007, going from "003:001:006" to "003:001:008".
        final ProductFilterEntity maleSports = new ProductFilterEntity(
                null,
                null,
                "null",
                "스킨케어",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "003:001", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:001:001", "클렌징/필링", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:001:002", "쉐이빙", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:001:003", "스킨/토너", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:001:004", "로션/에멀젼", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:001:005", "에센스/앰플/세럼", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:001:006", "크림/젤", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:001:008", "올인원", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:001:009", "선케어", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:001:010", "마스크/팩", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        // Three leaves under "003:002": the parent-wide code and the specific segments 001 and
        // 002.
        final ProductFilterEntity maleMessage = new ProductFilterEntity(
                null,
                null,
                "null",
                "메이크업",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "003:002", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:002:001", "베이스메이크업", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:002:002", "기타메이크업", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        // Three leaves under "003:003", built the same way as the subcategories before it.
        final ProductFilterEntity maleBody = new ProductFilterEntity(
                null,
                null,
                "null",
                "바디",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "003:003", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:003:001", "바디클렌저", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:003:002", "바디케어", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        // Four leaves under "003:004". As the last subcategory of maleGroup, it ends the "003"
        // codes.
        final ProductFilterEntity maleHair = new ProductFilterEntity(
                null,
                null,
                "null",
                "헤어",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity(null, null, "003:004", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:004:001", "샴푸", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:004:002", "헤어케어", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:004:003", "헤어스타일링", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        // Level-1 group holding four subcategories, with leaves that start "003:". Its label also
        // begins with a two-code-point emoji (U+1F468, U+1F3FB) that takes four UTF-16 chars. So
        // String.length() returns 7 for the emoji, a space and two more characters.
        final ProductFilterEntity maleGroup = new ProductFilterEntity(
                null,
                null,
                "null",
                "👨🏻 남성",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        maleSports,
                        maleMessage,
                        maleBody,
                        maleHair
                ),
                1,
                112,
                null
        );
        // Root of the category tree: the only node here with TRIGGER and the key
        // "selectedCategoryCode", and the only one at level 0. It passes a null reference as its
        // id. Its 15 children keep the order of this list: the thirteen "001" categories first,
        // then the "002" group and the "003" group. Leaves under the first thirteen are two steps
        // below the root; under the last two they are three steps below.
        final ProductFilterEntity selectedCategories = new ProductFilterEntity(
                ConditionType.TRIGGER,
                "selectedCategoryCode",
                null,
                "카테고리",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(
                        sports,
                        clothing,
                        massage,
                        shoes,
                        bag,
                        eyeMakeup,
                        lipMakeup,
                        body,
                        hair,
                        nail,
                        perfume,
                        etc,
                        wellness,
                        sportsGroup,
                        maleGroup
                ),
                0,
                112,
                null
        );
        // Hands the caller the freshly built root. No reference to it or any of its nodes is kept,
        // so each call returns an independent tree.
        return selectedCategories;

    }

    /**
     * Returns an ingredient root keyed "ingredient_folders" with two level-1 folder nodes. Unlike
     * the other trees, the folders pass null as their children argument. They carry their contents
     * in the seventh argument instead, as ProductFilterEntity.Ingredient values built from an int
     * and a label. The Ingredient numbers run 1 through 8 across both folders without repeating.
     * The two folders use constructors with different numbers of arguments.
     */
    @NotNull
    public static final ProductFilterEntity buildIngredientTree() {

        // Interest folder: its id and its fifth argument are both the string "interest". Its sixth
        // argument, 5, equals the number of Ingredient entries passed, numbered 1 to 5. Its tenth
        // argument is 3, where every node in the brand and category trees passes 112. Its children
        // argument is null, so the folder's contents sit only in the Ingredient list.
        final ProductFilterEntity interestFolder = new ProductFilterEntity(
                null,
                null,
                "interest",
                "관심 성분",
                "interest",
                5,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity.Ingredient(1, "히알루론산"),
                        new ProductFilterEntity.Ingredient(2, "나이아신아마이드"),
                        new ProductFilterEntity.Ingredient(3, "세라마이드"),
                        new ProductFilterEntity.Ingredient(4, "판테놀"),
                        new ProductFilterEntity.Ingredient(5, "알란토인")
                ),
                null,
                1,
                3,
                null
        );
        // Avoidance folder, built with nine arguments instead of eleven, so it uses a different
        // constructor from interestFolder and stops at the level argument 1. As in the interest
        // folder, its id and fifth argument are the same string, and its sixth argument, 3, equals
        // its Ingredient count. Its Ingredient numbers 6 to 8 continue on from the interest
        // folder's 5, so no number is used in both folders.
        final ProductFilterEntity avoidFolder = new ProductFilterEntity(
                null,
                null,
                "avoidance",
                "피할 성분",
                "avoidance",
                3,
                kotlin.collections.CollectionsKt.listOf(
                        new ProductFilterEntity.Ingredient(6, "파라벤"),
                        new ProductFilterEntity.Ingredient(7, "인공향료"),
                        new ProductFilterEntity.Ingredient(8, "트리에탄올아민")
                ),
                null,
                1
        );
        // Root of the ingredient tree, with TRIGGER, the key "ingredient_folders", a null id and
        // level 0. Its two children are in the order interest then avoidance. Like the other
        // roots, it passes null for the fifth through seventh arguments and 112 as the tenth.
        final ProductFilterEntity ingredientFolders = new ProductFilterEntity(
                ConditionType.TRIGGER,
                "ingredient_folders",
                null,
                "성분",
                null,
                null,
                null,
                kotlin.collections.CollectionsKt.listOf(interestFolder, avoidFolder),
                0,
                112,
                null
        );
        // Returns the newly built root. Its folders and Ingredient lists are created inside this
        // call and are not shared with any other caller.
        return ingredientFolders;

    }
}
