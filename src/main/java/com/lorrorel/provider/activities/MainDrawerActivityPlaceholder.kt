/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.lorrorel.provider.activities

class MainDrawerActivityPlaceholder
