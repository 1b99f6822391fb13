/*
 * Turns an Android vector drawable XML resource into a Compose ImageVector. The composable entry
 * point caches the result, and loadVectorResource opens the resource's XML and seeks to the first
 * start tag. loadXmlImageVector then builds from the root vector element and feeds every later
 * node to the builder until the document ends.
 */
package app.vectorres

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.TypedValue
import android.util.Xml
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import vector.xml.AndroidVectorParser
import vector.xml.isEndOfDocument
import vector.xml.parseNode
import vector.xml.parseVectorRoot
import vector.xml.seekToStartTag

fun loadXmlImageVector(
	theme: Resources.Theme? = null,
	res: Resources,
	parser: XmlResourceParser,
	changingConfigs: Int
): ImageVectorCache.ImageVectorEntry {
	val attrs = Xml.asAttributeSet(parser)
	val compat = AndroidVectorParser(parser)
	val builder = compat.parseVectorRoot(res, theme, attrs)
	var shouldFlip = 0
	
	// Each parsed node returns the state value that is handed to the next call
	while (!parser.isEndOfDocument()) {
		shouldFlip = compat.parseNode(res, attrs, theme, builder, shouldFlip)
		parser.next()
	}
	val imageVector = builder.build()
	return ImageVectorCache.ImageVectorEntry(imageVector, changingConfigs)
}

@Composable
fun ImageVector.Companion.vectorResource(@DrawableRes id: Int): ImageVector {
	val themeId = LocalContext.current.theme
	val res = resources()
	val configuration = res.configuration
	
	// A change in any key, such as a new configuration or theme, reparses the XML; otherwise the
	// cached vector is reused.
	return remember(id, res, themeId, configuration) {
		loadVectorResource(themeId, res, id)
	}
}

fun ImageVector.Companion.loadVectorResource(theme: Resources.Theme? = null, res: Resources, resId: Int): ImageVector {
	val value = TypedValue()
	// Read only for its changing-configuration flags, which are stored alongside the built vector
	// in the cache entry.
	res.getValue(resId, value, /* resolveRefs= */ true)
	return res.getXml(resId).run {
		seekToStartTag()
		loadXmlImageVector(theme, res, this, value.changingConfigurations).imageVector
	}
}
