/*
 * Holds one fixed integer view id constant inside a nested Id class.
 */
package app.res;

public final class ViewResources {
   public static final class Id {
      public static final int view_tree_saved_state_registry_owner = 2131364809;
   }
}
