package start

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * The device's TabHost and its tab specs: the framework's own code runs. Robolectric's shadows of them find the
 * TabWidget only in an activity's window and make no tab content, so a fragment's TabHost (its context a wrapper, its
 * view not attached yet) had no widget after setup().
 */
@Implements(TabHost::class)
class HostTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class HostTabSpec
