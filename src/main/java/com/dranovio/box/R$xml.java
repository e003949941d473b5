/*
 * Holds int IDs of three XML resources, 0x7f100000 to 0x7f100002, for Android resource lookups.
 */
package com.dranovio.box;

public final class R$xml {
  public static final @androidx.annotation.XmlRes int backup = 0x7f100000;

  public static final @androidx.annotation.XmlRes int file_paths = 0x7f100001;

  public static final @androidx.annotation.XmlRes int network_security_config = 0x7f100002;
}
