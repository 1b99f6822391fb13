/*
 * Enumerates nine ranking rule kinds; declaration order fixes each constant's ordinal.
 */
package app.tallaria;

/**
 * 랭킹 룰 종류
 */
public enum TallaRiaCategory {
    CATEGORY,
    BABY,
    SKIN_TYPE,
    MAN,
    BRAND,
    AGE,
    ATOPY,
    ACNE,
    SENSITIVE;
}
