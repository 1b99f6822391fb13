/*
 * Holds three constant integer view IDs under the nested ViewIds class, which callers refer to by
 * name.
 */
package app.resources;

public final class ResourceIds2 {
    public static final class ViewIds {
        public static final int onAttachStateChangeListener = 2131364018;
        public static final int onDateChanged = 2131364019;
        public static final int textWatcher = 2131364489;
    }
}
