package app.text

/** Marks a checker of text values. */
interface TextCheck
