/*
 * Adds Modifier extensions that install a KeyEventNode through inspectable: onKeyEvent passes its
 * callback as the node's first argument and onPreviewKeyEvent as the second, leaving the other
 * slot null.
 */
package app.keyevent

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled

fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier {
    // The lambda that records the name and callback is built only when debug inspector info is
    // enabled; otherwise NoInspectorInfo is passed.
    return inspectable(if (isDebugInspectorInfoEnabled) {
        {
            name = "onKeyEvent"
            properties["onKeyEvent"] = onKeyEvent
        }
    } else NoInspectorInfo) { KeyEventNode(onKeyEvent, null) }
}

/**
 * 添加按键预览事件回调
 */
fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier {
    return inspectable(if (isDebugInspectorInfoEnabled) {
        {
            name = "onPreviewKeyEvent"
            properties["onPreviewKeyEvent"] = onPreviewKeyEvent
        }
    } else NoInspectorInfo) { KeyEventNode(null, onPreviewKeyEvent) }
}
