/*
 * Empty interface for the parser state given to factories and tryContinue.
 */
package app.markdown.block;

public interface ParserState {}
