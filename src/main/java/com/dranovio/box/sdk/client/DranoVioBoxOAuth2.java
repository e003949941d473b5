/*
 * Declares an empty public class in the client package, with no fields or methods.
 */
package com.dranovio.box.sdk.client;

public class DranoVioBoxOAuth2 {

}
