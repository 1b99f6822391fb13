/*
 * Holds the category code and label constants and the string helpers that Category and
 * CategoryNode use. A top-level category can appear as either a numeric code or a label, so
 * isGeneral, isBaby and isMen accept both forms. resolveDisplayName likewise prefixes child names
 * based on either form.
 */
package app.category.model2

import androidx.annotation.Keep

object CategoryUtil {
    const val CODE_GENERAL = "001"
    const val CODE_BABY_MOM = "002"
    const val CODE_MEN = "003"

    const val LABEL_GENERAL = "일반 카테고리"
    const val LABEL_BABY_MOM = "베이비&맘 카테고리"
    const val LABEL_BABY_LIVING = "베이비&임산부 카테고리"
    const val LABEL_MEN = "남성 카테고리"

    // Removes spaces, then the makeup word (unless it is the whole name) or the category word.
    @JvmStatic
    @Keep
    fun normalizeName(name: String): String {
        // Only the plain space character is removed. Because the branches are exclusive, a name
        // holding both the makeup word and the category word loses only the makeup word.
        var normalized = Regex(" ").replace(name, "")
        if (normalized != "메이크업" && normalized.contains("메이크업")) {
            normalized = Regex("메이크업").replace(normalized, "")
        } else if (normalized.contains("카테고리")) {
            normalized = Regex("카테고리").replace(normalized, "")
        }
        return normalized
    }

    @JvmStatic
    @Keep
    fun resolveDisplayName(code: String, name: String): String {
        // Exact top-level matches are tested before the prefix cases, so "002" yields the
        // whole-group label while "002:15" yields the prefixed name.
        val displayName = when {
            isGeneral(code) -> "카테고리 전체"
            isBaby(code) -> "베이비&맘 전체"
            code.startsWith("002:") || code.startsWith("$LABEL_BABY_MOM:") -> {
                "베이비&맘 ${name}"
            }

            isMen(code) -> "남성 전체"
            code.startsWith("003:") || code.startsWith("$LABEL_MEN:") -> {
                "남성 ${name}"
            }

            else -> name
        }
        return displayName
    }

    fun splitCode(code: String): List<String> {
        return code.split(":")
    }

    fun parentCode(code: String): String? {
        // Returns the first segment, not the immediate parent: "002:15:3" gives "002".
        val colonIndex = code.indexOf(':')
        return if (colonIndex > -1) {
            code.substring(0, colonIndex)
        } else {
            null
        }
    }

    fun isGeneral(categoryCode: String): Boolean {
        return categoryCode == CODE_GENERAL || categoryCode == LABEL_GENERAL
    }

    fun isBaby(categoryCode: String): Boolean {
        return categoryCode == CODE_BABY_MOM || categoryCode == LABEL_BABY_MOM ||
                categoryCode == LABEL_BABY_LIVING
    }

    fun isMen(categoryCode: String): Boolean {
        return categoryCode == CODE_MEN || categoryCode == LABEL_MEN
    }
}
