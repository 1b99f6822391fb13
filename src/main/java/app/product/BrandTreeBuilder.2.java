package app.product;

import java.util.List;

import org.jetbrains.annotations.NotNull;

// Builds the category tree and the ingredient tree of product filters.
public final class BrandTreeBuilder {

    /**
     * Returns the category tree. Its root is a trigger node keyed by "selectedCategoryCode", and
     * the method never returns null. Every call builds all nodes anew and no static field holds
     * them, so two calls never share a node.
     */
    @NotNull
    public static final ProductFilterEntity buildCategoryTree() {
        // The ninth argument is the node's nesting depth: 0 for the root, 1 for each top-level
        // group, 2 for their children, and 3 for leaves inside the baby and men groups. Every
        // group's first child is "전체", whose code is the group's own prefix, here "001:001". The
        // other children add one segment, for example "001:001:003". Every node in this tree
        // passes 112 in the slot after the depth.
        final ProductFilterEntity sports = new ProductFilterEntity(
                null,
                null,
                null,
                "스킨케어",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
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
        // Leaf codes are not contiguous: "001:002:011" is absent between 010 and 012. Keep each
        // code as a literal and never compute one from a child's position.
        final ProductFilterEntity clothing = new ProductFilterEntity(
                null,
                null,
                "null",
                "클렌징/필링",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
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
        // "001:003:007" is absent, so the eighth child carries 008, not 007.
        final ProductFilterEntity massage = new ProductFilterEntity(
                null,
                null,
                "null",
                "마스크/팩",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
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
        // The second code segment steps by one per top-level group, in root order: "001:001" for
        // 스킨케어 through "001:013" for 이너뷰티. A group inserted in the middle would need its own
        // unused segment rather than renumbering its neighbours.
        final ProductFilterEntity shoes = new ProductFilterEntity(
                null,
                null,
                "null",
                "선케어",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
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
        final ProductFilterEntity bag = new ProductFilterEntity(
                null,
                null,
                "null",
                "베이스메이크업",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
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
        // "001:006:004" is absent, so the last child carries 005.
        final ProductFilterEntity eyeMakeup = new ProductFilterEntity(
                null,
                null,
                "null",
                "아이메이크업",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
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
        final ProductFilterEntity lipMakeup = new ProductFilterEntity(
                null,
                null,
                "null",
                "립메이크업",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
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
        // This is the largest group, with 16 children. Its leaf codes run 001 to 015 without a
        // gap.
        final ProductFilterEntity body = new ProductFilterEntity(
                null,
                null,
                "null",
                "바디",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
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
        final ProductFilterEntity hair = new ProductFilterEntity(
                null,
                null,
                "null",
                "헤어",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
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
        final ProductFilterEntity nail = new ProductFilterEntity(
                null,
                null,
                "null",
                "네일",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
                        new ProductFilterEntity(null, null, "001:010", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:010:001", "네일컬러", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:010:002", "네일케어", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:010:003", "네일리무버", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        final ProductFilterEntity perfume = new ProductFilterEntity(
                null,
                null,
                "null",
                "향수",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
                        new ProductFilterEntity(null, null, "001:011", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:011:001", "여성향수", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:011:002", "남성향수", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        final ProductFilterEntity etc = new ProductFilterEntity(
                null,
                null,
                "null",
                "기타",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
                        new ProductFilterEntity(null, null, "001:012", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:012:001", "물티슈", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:012:002", "기타", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        // The leaf codes here start at 003. 001 and 002 are not used under "001:013".
        final ProductFilterEntity wellness = new ProductFilterEntity(
                null,
                null,
                "null",
                "이너뷰티",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
                        new ProductFilterEntity(null, null, "001:013", "전체", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:013:003", "소화/위장 건강", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:013:004", "체지방/체중 관리", null, null, null, null, 2, 112, null),
                        new ProductFilterEntity(null, null, "001:013:005", "근력/활력 관리", null, null, null, null, 2, 112, null)
                ),
                1,
                112,
                null
        );
        // Baby and mom subgroups use the "002" prefix. Their leaves sit at depth 3 and the
        // subgroups at depth 2, one level deeper than the "001" groups, because they hang under
        // the group node built below.
        final ProductFilterEntity sportsCosmetics = new ProductFilterEntity(
                null,
                null,
                "null",
                "스킨케어",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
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
        // "002:002:002" and "002:002:003" are absent. The second leaf is 004.
        final ProductFilterEntity sportsShoes = new ProductFilterEntity(
                null,
                null,
                "null",
                "선케어",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
                        new ProductFilterEntity(null, null, "002:002", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:002:001", "선크림/로션", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:002:004", "선쿠션/팩트", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        final ProductFilterEntity sportsHair = new ProductFilterEntity(
                null,
                null,
                "null",
                "헤어",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
                        new ProductFilterEntity(null, null, "002:003", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:003:001", "샴푸", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:003:002", "헤어케어", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        // This subgroup has a single leaf besides "전체", so it holds two children in all.
        final ProductFilterEntity sportsMaternity = new ProductFilterEntity(
                null,
                null,
                "null",
                "임산부케어",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
                        new ProductFilterEntity(null, null, "002:004", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:004:001", "임산부화장품", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        final ProductFilterEntity sportsBag = new ProductFilterEntity(
                null,
                null,
                "null",
                "기타",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
                        new ProductFilterEntity(null, null, "002:005", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:005:001", "물티슈", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "002:005:002", "기타", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        // This group passes the string "null" as its code and has no "전체" child. Its children are
        // subgroups, not leaves. The label begins with an emoji and skin-tone modifier written as
        // surrogate pairs, so its String length is larger than the number of visible characters.
        final ProductFilterEntity sportsGroup = new ProductFilterEntity(
                null,
                null,
                "null",
                "👶🏻 베이비&맘",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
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
        // Men's subgroups use the "003" prefix, with subgroups at depth 2 and leaves at depth 3.
        // "003:001:007" is absent between 006 and 008.
        final ProductFilterEntity maleSports = new ProductFilterEntity(
                null,
                null,
                "null",
                "스킨케어",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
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
        final ProductFilterEntity maleMessage = new ProductFilterEntity(
                null,
                null,
                "null",
                "메이크업",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
                        new ProductFilterEntity(null, null, "003:002", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:002:001", "베이스메이크업", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:002:002", "기타메이크업", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        final ProductFilterEntity maleBody = new ProductFilterEntity(
                null,
                null,
                "null",
                "바디",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
                        new ProductFilterEntity(null, null, "003:003", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:003:001", "바디클렌저", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:003:002", "바디케어", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        final ProductFilterEntity maleHair = new ProductFilterEntity(
                null,
                null,
                "null",
                "헤어",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
                        new ProductFilterEntity(null, null, "003:004", "전체", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:004:001", "샴푸", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:004:002", "헤어케어", null, null, null, null, 3, 112, null),
                        new ProductFilterEntity(null, null, "003:004:003", "헤어스타일링", null, null, null, null, 3, 112, null)
                ),
                2,
                112,
                null
        );
        // This group has the same shape as the baby and mom group: no "전체" child, depth 1, and
        // subgroups for children.
        final ProductFilterEntity maleGroup = new ProductFilterEntity(
                null,
                null,
                "null",
                "👨🏻 남성",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
                        maleSports,
                        maleMessage,
                        maleBody,
                        maleHair
                ),
                1,
                112,
                null
        );
        // The root takes depth 0 and has 15 children: 13 groups under "001", then the baby and mom
        // group under "002", then the men group under "003". Labels repeat across groups, with
        // 스킨케어 three times and 헤어 three times, so a label does not identify a node. The code does.
        final ProductFilterEntity selectedCategories = new ProductFilterEntity(
                ConditionType.TRIGGER,
                "selectedCategoryCode",
                null,
                "카테고리",
                null,
                null,
                null,
                kotlin.collections.v_2.O(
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
        return selectedCategories;

    }

    /**
     * Returns the ingredient tree. Its root is a trigger node keyed by "ingredient_folders" and
     * the method never returns null. The folders hold Ingredient entries in the seventh argument
     * and pass null in the eighth, where the category tree puts its child nodes.
     */
    @NotNull
    public static final ProductFilterEntity buildIngredientTree() {

        // "interest" is passed as both the code and the fifth argument. The 5 that follows equals
        // the number of Ingredient entries listed. Ingredient ids run 1 to 5 here and continue 6
        // to 8 in the avoidance folder, so no id repeats across the two folders. This folder
        // passes 3 after the depth, where every category node passes 112.
        final ProductFilterEntity interestFolder = new ProductFilterEntity(
                null,
                null,
                "interest",
                "관심 성분",
                "interest",
                5,
                kotlin.collections.v_2.O(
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
        // This call stops after the depth argument. It passes nine arguments instead of the eleven
        // used elsewhere, so Java resolves it to a shorter constructor. The 3 equals the three
        // Ingredient entries listed, and "avoidance" is passed as both the code and the fifth
        // argument.
        final ProductFilterEntity avoidFolder = new ProductFilterEntity(
                null,
                null,
                "avoidance",
                "피할 성분",
                "avoidance",
                3,
                kotlin.collections.v_2.O(
                        new ProductFilterEntity.Ingredient(6, "파라벤"),
                        new ProductFilterEntity.Ingredient(7, "인공향료"),
                        new ProductFilterEntity.Ingredient(8, "트리에탄올아민")
                ),
                null,
                1
        );
        // The root has depth 0 and two children, interest first and avoidance second. Like the
        // category root, it passes 112 after the depth.
        final ProductFilterEntity ingredientFolders = new ProductFilterEntity(
                ConditionType.TRIGGER,
                "ingredient_folders",
                null,
                "성분",
                null,
                null,
                null,
                kotlin.collections.v_2.O(interestFolder, avoidFolder),
                0,
                112,
                null
        );
        return ingredientFolders;

    }
}
