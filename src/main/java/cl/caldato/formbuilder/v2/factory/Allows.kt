/*
 * Lists the kinds of form input, chosen from a JSON item's "allows" value.
 */
package cl.caldato.formbuilder.v2.factory

enum class Allows {
    TEXT,
    ATTACHMENT,
    NUMBER,
    MULTIPLE_CHOICE,
    SINGLE_CHOICE,
    QR,
    SELECT,
    RO_TEXT,
    RO_LINKS,
    BLOCK_TITLE,
    PICTURE
}
