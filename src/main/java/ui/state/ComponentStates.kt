/*
 * Groups UI state types. Answer and Choice each model either nothing or a text value, and
 * ComponentState lists the visual states a component can take.
 */
package ui.state

interface ComponentStates {

    sealed interface Answer {
        data object NoAnswer : Answer {
            /**
             * Both Answer and Choice render as "No" or "Yes(text=...)", so the two types print
             * alike in logs.
             */
            override fun toString(): String {
                return "No"
            }
        }

        /**
         * The custom toString drops the class name, so TextAnswer("Hi") prints as Yes(text=Hi).
         */
        data class TextAnswer(val text: String) : Answer {
            override fun toString(): String {
                return "Yes(text=$text)"
            }
        }
    }

    /**
     * Sealed, so a when over Choice is exhaustive with just the NoChoice and TextChoice branches.
     */
    sealed interface Choice {
        data object NoChoice : Choice {
            override fun toString(): String {
                return "No"
            }
        }

        data class TextChoice(val text: String) : Choice {
            override fun toString(): String {
                return "Yes(text=$text)"
            }
        }
    }

    /**
     * Declaration order fixes ordinal and compareTo, from ENABLED at 0 to DISABLED at 4.
     */
    enum class ComponentState {
        ENABLED,
        SELECTED,
        FOCUSED,
        ERROR,
        DISABLED,
    }
}
