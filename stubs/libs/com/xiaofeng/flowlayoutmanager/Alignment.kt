// Stand-in for com.xiaofeng.android:flowlayoutmanager (no registry serves it): how a row of items is aligned.
package com.xiaofeng.flowlayoutmanager

enum class Alignment { LEFT, CENTER, RIGHT }
