/*
 * Declares an empty package-private class with no fields or methods.
 */
package welvirex.designs.menhdi;

class Placeholder {
}
