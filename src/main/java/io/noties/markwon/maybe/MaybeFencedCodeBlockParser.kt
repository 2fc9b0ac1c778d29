package io.noties.markwon.maybe

/**
 * Check for [MaybeFencedCodeBlockParser]
 */
internal fun checkOpener(line: CharSequence, index: Int, indent: Int): MaybeFencedCodeBlockParser? {
    // Counts the run of fence characters starting at index; the first character that is neither
    // backtick nor tilde ends the run.
    val length = line.length
    var backticks = 0
    var tildes = 0
    var i = index
    while (i < length) {
        when (line[i]) {
            '`' -> backticks++
            '~' -> tildes++
            else -> break
        }
        i++
    }

    // A fence needs three or more of one character and none of the other, so "``~" opens nothing.
    if (backticks >= 3 && tildes == 0) {
        // A backtick fence only opens a block if no further backtick follows it on the line
        val indexOfBacktick = line.indexOf('`', index + backticks)
        if (indexOfBacktick == -1) {
            return MaybeFencedCodeBlockParser('`', backticks, indent)
        }

    } else if (tildes >= 3 && backticks == 0) {
        return MaybeFencedCodeBlockParser('~', tildes, indent)
    }

    // Shorter runs, mixed runs and backtick fences followed by another backtick all return null.
    return null
}
