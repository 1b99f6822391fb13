/*
 * Integer resource identifiers for view tags, set once in a static initializer and grouped in a
 * nested class.
 */
package app.ui.res;

public final class ViewIds {

    public static final class ViewTags {
        public static final int is_pooling_container_tag;

        public static final int pooling_container_listener_holder_tag;

        static {
            is_pooling_container_tag = 0x7f0a071d;
            pooling_container_listener_holder_tag = 0x7f0a0904;
        }
    }
}
