/*
 * Declares a public class with no fields or methods.
 */
package net.pelrarex.orenotifier.api;

public class OreNotifierAPI {

}
