/*
 * Holds the same ChatViewModel class name for the key module's provider, so it matches the binds
 * module's key.
 */
package com.lorrorel.communication.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.communication.chat.ChatViewModel";
}
