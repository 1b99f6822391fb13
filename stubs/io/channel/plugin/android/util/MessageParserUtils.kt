/* Stand-in for the support-chat plug-in's message parser (its core is not in the tree and is not rebuilt): a message's blocks read as plain text, one line a block, nested blocks after their parent. */
package io.channel.plugin.android.util

import com.zoyi.channel.plugin.android.model.rest.Block
import com.zoyi.channel.plugin.android.model.rest.Marketing

object MessageParserUtils {

    class ParsedBlocks(val plainText: String?)

    /** The blocks' text, or null when no block holds any. */
    fun parseBlocks(blocks: List<Block>, marketing: Marketing?, chatId: String): ParsedBlocks? {
        val lines = mutableListOf<String>()
        collect(blocks, lines)
        return if (lines.isEmpty()) null else ParsedBlocks(lines.joinToString("\n"))
    }

    private fun collect(blocks: List<Block>, lines: MutableList<String>) {
        blocks.forEach { block ->
            block.value?.takeIf { it.isNotEmpty() }?.let { lines.add(it) }
            block.blocks?.let { collect(it, lines) }
        }
    }
}
