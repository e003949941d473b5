/*
 * Public class with no fields or methods, only the implicit constructor.
 */
package com.dranovio.box.sdk.client;

public class Anybox {
}
