/*
 * Treats an opening bracket as an unfinished link when the current inline input appears within the
 * shared origin string, returning a MaybeNode that wraps a Link with an empty destination; all
 * other cases use the standard bracket parsing.
 */
package io.noties.markwon.maybe

import androidx.annotation.VisibleForTesting
import io.noties.markwon.inlineparser.OpenBracketInlineProcessor
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import org.commonmark.node.Link
import org.commonmark.node.Node

class MaybeLinkProcessor(private val origin: AtomicReference<String>) : OpenBracketInlineProcessor() {

    companion object {
        /**
         * Matches from the bracket to the end of the input: a bracketed label, an open paren, then
         * no '[' or ')' after it.
         */
        @VisibleForTesting
        val pattern: Pattern = Pattern.compile(
            "^\\[.+\\]\\([^\\[\\)]*$"
        )
        /**
         * For "[abc](x" the lookahead rejects position 0, so the first match is "abc", stopping
         * before ']'.
         */
        @VisibleForTesting
        val title: Pattern = Pattern.compile("(?!\\[)([^\\]])*")
    }

    override fun parse(): Node? {
        val get = origin.get()
        if (get.contains(context.input())) {
            val matches = match(pattern)
            if (matches != null) {
                val engine = title.matcher(matches)
                val title = if (engine.find()) engine.group() else ""
                val maybeNode = MaybeNode(Link("", title))
                maybeNode.appendChild(text(matches))
                return maybeNode
            }
        }
        // Falls back to normal bracket handling.
        return super.parse()
    }

}
