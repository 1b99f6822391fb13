/*
 * Defines the closed set of component kinds the simulator can show, each a singleton object with a
 * fixed label except Header, which also carries a title. Because the class is sealed, a when
 * expression over ComponentType can be exhaustive without an else branch, so adding a subtype
 * makes such expressions fail to compile until the new case is handled.
 */
package kr.co.valrazo.designsystem.simulator

// Components shown in the design system simulator, each with its display label.
sealed class ComponentType(val label: String) {
    /**
     * Labels with a prefix such as "Button - " or "Chip - " give the group first and then the
     * variant, while labels without a dash name a standalone component.
     */
    object OnOffButton : ComponentType("Button - On Off Button")
    object ButtonGroup : ComponentType("Button - Button Group")
    object ChipGroup : ComponentType("Chip - Chip Group")
    object SolidButton : ComponentType("Button - Solid Button")
    object ContainerTextButton : ComponentType("Button - Container Text Button")
    object FloatingActionButton : ComponentType("Button - Floating Action Button")
    object IconButton : ComponentType("Button - Icon Button")
    object KeyboardButton : ComponentType("Button - Keyboard Button")
    object LineButton : ComponentType("Button - Line Button")
    object TextButton : ComponentType("Button - Text Button")
    object Chip : ComponentType("Chip - Chip")
    object CheckBox : ComponentType("CheckBox")
    object Dialog : ComponentType("Dialog")
    object Divider : ComponentType("Divider")
    object Dropdown : ComponentType("Dropdown")
    object Icon : ComponentType("Icon")
    object Badge : ComponentType("Badge")
    object SelectionLabel : ComponentType("Selection Label")
    object Shadow : ComponentType("Shadow")
    object RadioButton : ComponentType("Radio Button - Radio Button")
    object RectangleRadioButton : ComponentType("Radio Button - Rectangle Radio Button")
    object BottomBar : ComponentType("Bottom Bar")
    object TopBar : ComponentType("Top Bar")
    object SearchBar : ComponentType("Search Bar")
    object BottomSheet : ComponentType("Bottom Sheet")
    object Color : ComponentType("Color")
    object Spacing : ComponentType("Spacing")
    object Snackbar : ComponentType("Snackbar")
    object Tab : ComponentType("Tab")
    object TextArea : ComponentType("Text fields - Text Area")
    object TextField : ComponentType("Text fields - Text Field")
    object PasswordTextField : ComponentType("Text fields - Password")
    object TextInputLabel : ComponentType("Text fields - Text Input Label")
    object Title : ComponentType("Title")
    /**
     * Header is the only subtype holding per-instance data, and every Header has the same label,
     * so only its title tells instances apart. As a data class, two Headers with equal titles
     * compare equal.
     */
    data class Header(val title: String) : ComponentType("Header")
    object Web : ComponentType("Web")
    object Tooltip : ComponentType("Tooltip")
    object Typography : ComponentType("Typography")
    object PlaceholderImage : ComponentType("Placeholder Image")
    object ProductList : ComponentType("Product List")
    object LoadingSpinner : ComponentType("Loading Spinner")
    /**
     * The label differs from the object name, so anything displaying label shows "Carousel
     * Indicator".
     */
    object PelroRix : ComponentType("Carousel Indicator")
    object PagingIndicator : ComponentType("Paging Indicator")
    object PagingNumberIndicator : ComponentType("Paging Number Indicator")
    /**
     * The label here also differs from the object name and reads "Partial Loading".
     */
    object RenlaZo : ComponentType("Partial Loading")
    object EmptyState : ComponentType("Empty State")
}
