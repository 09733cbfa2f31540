/*
 * Collects small Jetpack Compose helpers for building Coil image requests, attaching accessibility
 * semantics to modifiers, reading float resources and turning key values into readable names. The
 * image and float helpers are composable because they read LocalContext.current, so they can only
 * be called during composition. The accessibility helpers are Modifier extensions that return a
 * new modifier chain. The resource-id overload turns its id into a resource name and passes it to
 * the string-tag overload. The key mapping is a plain lookup with no shared state, suited to log
 * output.
 */
package com.prinoza.android.tveapps.base.utils.extentions

import android.content.Context
import android.os.Build
import android.util.TypedValue
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import coil.request.ImageRequest

/**
 * Builds a Coil request whose disk cache entry is keyed by the URL string itself, so the same URL
 * maps to the same cached entry across requests. The caller's builder block runs after the
 * defaults through apply, so it can add options or override data, cache key or crossfade. For
 * example, passing { crossfade(false) } turns the fade off. Reading LocalContext.current ties the
 * call to composition.
 */
@Composable
fun imageRequestBuilder(url: String, builder: (ImageRequest.Builder.() -> Unit) = {}) =
    ImageRequest.Builder(LocalContext.current)
        .data(url)
        .diskCacheKey(url)
        .crossfade(true)
        .apply(builder)
        .build()

/**
 * Resolves an integer string resource id to its resource name, then delegates to the String-tag
 * overload, forwarding description and properties unchanged.
 */
fun Modifier.applyAccessibilityTag(
    @StringRes tag: Int,
    context: Context,
    description: String? = null,
    properties: SemanticsPropertyReceiver.() -> Unit = {},
): Modifier {
    // getResourceName returns the fully qualified form package:type/entry, so an entry named foo
    // gives pkg:string/foo. It throws Resources.NotFoundException when the id does not exist, so
    // callers must pass a valid resource id.
    val accessibilityTag = context.resources.getResourceName(tag)
    // Because accessibilityTag is a String, this call binds to the String overload below rather
    // than back to either Int overload, so it does not recurse.
    return this.applyAccessibilityTag(accessibilityTag, description, properties)
}

/**
 * Adds a semantics node marked invisibleToUser, so accessibility services skip this element. With
 * mergeDescendants false, the children keep their own semantics nodes instead of being folded into
 * this one.
 */
fun Modifier.hideForAccessibility(): Modifier {
    return this.semantics(mergeDescendants = false) { invisibleToUser() }
}

/**
 * clearAndSetSemantics drops every semantics property of this node and its descendants and keeps
 * only what the block sets, so child text or labels are no longer announced on their own.
 */
fun Modifier.applyAccessibilityTag(
    @StringRes tag: Int,
    context: Context,
    qaDescription: String? = null,
    description: String? = null,
    properties: SemanticsPropertyReceiver.() -> Unit = {},
): Modifier = this.clearAndSetSemantics {
    // When description is null, the block sets nothing, so after clearing the node has no content
    // description at all.
    description?.let { contentDescription = it }
}

/**
 * semantics with mergeDescendants false adds a node that does not absorb its children's semantics,
 * so each child is still exposed separately.
 */
fun Modifier.applyAccessibilityTag(
    tag: String,
    description: String? = null,
    properties: SemanticsPropertyReceiver.() -> Unit = {},
): Modifier = semantics(mergeDescendants = false) {
}

/**
 * Reads a float-valued resource by id during composition, taking one of two paths depending on the
 * running API level.
 */
@Composable
fun floatResource(@DimenRes id: Int): Float {
    // Resources.getFloat exists only from API 29 onward, so older devices take the TypedValue path
    // instead.
    return if (Build.VERSION.SDK_INT >= 29)
        LocalContext.current.resources.getFloat(id)
    else {
        // getValue with resolveRefs true follows resource references to the final value before the
        // type check below looks at it.
        val value = TypedValue()
        LocalContext.current.resources.getValue(id, value, true)
        // A value stored as a float is returned directly. Any other type returns its raw data
        // integer converted to float, so an integer resource of 3 yields 3.0f.
        if (value.type == TypedValue.TYPE_FLOAT) value.float
        else value.data.toFloat()
    }
}

/**
 * Maps a Compose Key to a readable name by comparing it against each named constant in order, and
 * the first equal branch supplies the result.
 */
fun Key.debugString(): String = when (this) {
    // Key.Unknown yields Unknown, which differs from the fallback text Unknown key at the end, so
    // the two cases can be told apart in output.
    Key.Unknown -> "Unknown"
    Key.SoftLeft -> "SoftLeft"
    Key.SoftRight -> "SoftRight"
    Key.Home -> "Home"
    Key.Back -> "Back"
    Key.Help -> "Help"
    Key.NavigatePrevious -> "NavigatePrevious"
    Key.NavigateNext -> "NavigateNext"
    Key.NavigateIn -> "NavigateIn"
    Key.NavigateOut -> "NavigateOut"
    Key.SystemNavigationUp -> "SystemNavigationUp"
    Key.SystemNavigationDown -> "SystemNavigationDown"
    Key.SystemNavigationLeft -> "SystemNavigationLeft"
    Key.SystemNavigationRight -> "SystemNavigationRight"
    Key.Call -> "Call"
    Key.EndCall -> "EndCall"
    Key.DirectionUp -> "DirectionUp"
    Key.DirectionDown -> "DirectionDown"
    Key.DirectionLeft -> "DirectionLeft"
    Key.DirectionRight -> "DirectionRight"
    Key.DirectionCenter -> "DirectionCenter"
    Key.DirectionUpLeft -> "DirectionUpLeft"
    Key.DirectionDownLeft -> "DirectionDownLeft"
    Key.DirectionUpRight -> "DirectionUpRight"
    Key.DirectionDownRight -> "DirectionDownRight"
    Key.VolumeUp -> "VolumeUp"
    Key.VolumeDown -> "VolumeDown"
    Key.Power -> "Power"
    Key.Camera -> "Camera"
    Key.Clear -> "Clear"
    Key.Zero -> "Zero"
    Key.One -> "One"
    Key.Two -> "Two"
    Key.Three -> "Three"
    Key.Four -> "Four"
    Key.Five -> "Five"
    Key.Six -> "Six"
    Key.Seven -> "Seven"
    Key.Eight -> "Eight"
    Key.Nine -> "Nine"
    Key.Plus -> "Plus"
    Key.Minus -> "Minus"
    Key.Multiply -> "Multiply"
    Key.Equals -> "Equals"
    Key.Pound -> "Pound"
    Key.A -> "A"
    Key.B -> "B"
    Key.C -> "C"
    Key.D -> "D"
    Key.E -> "E"
    Key.F -> "F"
    Key.G -> "G"
    Key.H -> "H"
    Key.I -> "I"
    Key.J -> "J"
    Key.K -> "K"
    Key.L -> "L"
    Key.M -> "M"
    Key.N -> "N"
    Key.O -> "O"
    Key.P -> "P"
    Key.Q -> "Q"
    Key.R -> "R"
    Key.S -> "S"
    Key.T -> "T"
    Key.U -> "U"
    Key.V -> "V"
    Key.W -> "W"
    Key.X -> "X"
    Key.Y -> "Y"
    Key.Z -> "Z"
    Key.Comma -> "Comma"
    Key.Period -> "Period"
    Key.AltLeft -> "AltLeft"
    Key.AltRight -> "AltRight"
    Key.ShiftLeft -> "ShiftLeft"
    Key.ShiftRight -> "ShiftRight"
    Key.Tab -> "Tab"
    Key.Spacebar -> "Spacebar"
    Key.Symbol -> "Symbol"
    Key.Browser -> "Browser"
    Key.Envelope -> "Envelope"
    Key.Enter -> "Enter"
    Key.Backspace -> "Backspace"
    Key.Delete -> "Delete"
    Key.Escape -> "Escape"
    Key.CtrlLeft -> "CtrlLeft"
    Key.CtrlRight -> "CtrlRight"
    Key.CapsLock -> "CapsLock"
    Key.ScrollLock -> "ScrollLock"
    Key.MetaLeft -> "MetaLeft"
    Key.MetaRight -> "MetaRight"
    Key.Function -> "Function"
    Key.PrintScreen -> "PrintScreen"
    Key.Break -> "Break"
    Key.MoveHome -> "MoveHome"
    Key.MoveEnd -> "MoveEnd"
    Key.Insert -> "Insert"
    Key.Cut -> "Cut"
    Key.Copy -> "Copy"
    Key.Paste -> "Paste"
    Key.Grave -> "Grave"
    Key.LeftBracket -> "LeftBracket"
    Key.RightBracket -> "RightBracket"
    Key.Slash -> "Slash"
    Key.Backslash -> "Backslash"
    Key.Semicolon -> "Semicolon"
    Key.Apostrophe -> "Apostrophe"
    Key.At -> "At"
    Key.Number -> "Number"
    Key.HeadsetHook -> "HeadsetHook"
    Key.Focus -> "Focus"
    Key.Menu -> "Menu"
    Key.Notification -> "Notification"
    Key.Search -> "Search"
    Key.PageUp -> "PageUp"
    Key.PageDown -> "PageDown"
    Key.PictureSymbols -> "PictureSymbols"
    Key.SwitchCharset -> "SwitchCharset"
    Key.ButtonA -> "ButtonA"
    Key.ButtonB -> "ButtonB"
    Key.ButtonC -> "ButtonC"
    Key.ButtonX -> "ButtonX"
    Key.ButtonY -> "ButtonY"
    Key.ButtonZ -> "ButtonZ"
    Key.ButtonL1 -> "ButtonL1"
    Key.ButtonR1 -> "ButtonR1"
    Key.ButtonL2 -> "ButtonL2"
    Key.ButtonR2 -> "ButtonR2"
    Key.ButtonThumbLeft -> "ButtonThumbLeft"
    Key.ButtonThumbRight -> "ButtonThumbRight"
    Key.ButtonStart -> "ButtonStart"
    Key.ButtonSelect -> "ButtonSelect"
    Key.ButtonMode -> "ButtonMode"
    Key.Button1 -> "Button1"
    Key.Button2 -> "Button2"
    Key.Button3 -> "Button3"
    Key.Button4 -> "Button4"
    Key.Button5 -> "Button5"
    Key.Button6 -> "Button6"
    Key.Button7 -> "Button7"
    Key.Button8 -> "Button8"
    Key.Button9 -> "Button9"
    Key.Button10 -> "Button10"
    Key.Button11 -> "Button11"
    Key.Button12 -> "Button12"
    Key.Button13 -> "Button13"
    Key.Button14 -> "Button14"
    Key.Button15 -> "Button15"
    Key.Button16 -> "Button16"
    Key.Forward -> "Forward"
    Key.F1 -> "F1"
    Key.F2 -> "F2"
    Key.F3 -> "F3"
    Key.F4 -> "F4"
    Key.F5 -> "F5"
    Key.F6 -> "F6"
    Key.F7 -> "F7"
    Key.F8 -> "F8"
    Key.F9 -> "F9"
    Key.F10 -> "F10"
    Key.F11 -> "F11"
    Key.F12 -> "F12"
    Key.NumLock -> "NumLock"
    Key.NumPad0 -> "NumPad0"
    Key.NumPad1 -> "NumPad1"
    Key.NumPad2 -> "NumPad2"
    Key.NumPad3 -> "NumPad3"
    Key.NumPad4 -> "NumPad4"
    Key.NumPad5 -> "NumPad5"
    Key.NumPad6 -> "NumPad6"
    Key.NumPad7 -> "NumPad7"
    Key.NumPad8 -> "NumPad8"
    Key.NumPad9 -> "NumPad9"
    Key.NumPadDivide -> "NumPadDivide"
    Key.NumPadMultiply -> "NumPadMultiply"
    Key.NumPadSubtract -> "NumPadSubtract"
    Key.NumPadAdd -> "NumPadAdd"
    Key.NumPadDot -> "NumPadDot"
    Key.NumPadComma -> "NumPadComma"
    Key.NumPadEnter -> "NumPadEnter"
    Key.NumPadEquals -> "NumPadEquals"
    Key.NumPadLeftParenthesis -> "NumPadLeftParenthesis"
    Key.NumPadRightParenthesis -> "NumPadRightParenthesis"
    Key.MediaPlay -> "MediaPlay"
    Key.MediaPause -> "MediaPause"
    Key.MediaPlayPause -> "MediaPlayPause"
    Key.MediaStop -> "MediaStop"
    Key.MediaRecord -> "MediaRecord"
    Key.MediaNext -> "MediaNext"
    Key.MediaPrevious -> "MediaPrevious"
    Key.MediaRewind -> "MediaRewind"
    Key.MediaFastForward -> "MediaFastForward"
    Key.MediaClose -> "MediaClose"
    Key.MediaAudioTrack -> "MediaAudioTrack"
    Key.MediaEject -> "MediaEject"
    Key.MediaTopMenu -> "MediaTopMenu"
    Key.MediaSkipForward -> "MediaSkipForward"
    Key.MediaSkipBackward -> "MediaSkipBackward"
    Key.MediaStepForward -> "MediaStepForward"
    Key.MediaStepBackward -> "MediaStepBackward"
    Key.MicrophoneMute -> "MicrophoneMute"
    Key.VolumeMute -> "VolumeMute"
    Key.Info -> "Info"
    Key.ChannelUp -> "ChannelUp"
    Key.ChannelDown -> "ChannelDown"
    Key.ZoomIn -> "ZoomIn"
    Key.ZoomOut -> "ZoomOut"
    Key.Tv -> "Tv"
    Key.Window -> "Window"
    Key.Guide -> "Guide"
    Key.Dvr -> "Dvr"
    Key.Bookmark -> "Bookmark"
    Key.Captions -> "Captions"
    Key.Settings -> "Settings"
    Key.TvPower -> "TvPower"
    Key.TvInput -> "TvInput"
    Key.SetTopBoxPower -> "SetTopBoxPower"
    Key.SetTopBoxInput -> "SetTopBoxInput"
    Key.AvReceiverPower -> "AvReceiverPower"
    Key.AvReceiverInput -> "AvReceiverInput"
    Key.ProgramRed -> "ProgramRed"
    Key.ProgramGreen -> "ProgramGreen"
    Key.ProgramYellow -> "ProgramYellow"
    Key.ProgramBlue -> "ProgramBlue"
    Key.AppSwitch -> "AppSwitch"
    Key.LanguageSwitch -> "LanguageSwitch"
    Key.MannerMode -> "MannerMode"
    Key.Toggle2D3D -> "Toggle2D3D"
    Key.Contacts -> "Contacts"
    Key.Calendar -> "Calendar"
    Key.Music -> "Music"
    Key.Calculator -> "Calculator"
    // Each label repeats its constant name exactly, including this spelling, so a logged string
    // can be searched for directly in code.
    Key.ZenkakuHankaru -> "ZenkakuHankaru"
    Key.Eisu -> "Eisu"
    Key.Muhenkan -> "Muhenkan"
    Key.Henkan -> "Henkan"
    Key.KatakanaHiragana -> "KatakanaHiragana"
    Key.Yen -> "Yen"
    Key.Ro -> "Ro"
    Key.Kana -> "Kana"
    Key.Assist -> "Assist"
    Key.BrightnessDown -> "BrightnessDown"
    Key.BrightnessUp -> "BrightnessUp"
    Key.Sleep -> "Sleep"
    Key.WakeUp -> "WakeUp"
    Key.SoftSleep -> "SoftSleep"
    Key.Pairing -> "Pairing"
    Key.LastChannel -> "LastChannel"
    Key.TvDataService -> "TvDataService"
    Key.VoiceAssist -> "VoiceAssist"
    Key.TvRadioService -> "TvRadioService"
    Key.TvTeletext -> "TvTeletext"
    Key.TvNumberEntry -> "TvNumberEntry"
    Key.TvTerrestrialAnalog -> "TvTerrestrialAnalog"
    Key.TvTerrestrialDigital -> "TvTerrestrialDigital"
    Key.TvSatellite -> "TvSatellite"
    Key.TvSatelliteBs -> "TvSatelliteBs"
    Key.TvSatelliteCs -> "TvSatelliteCs"
    Key.TvSatelliteService -> "TvSatelliteService"
    Key.TvNetwork -> "TvNetwork"
    Key.TvAntennaCable -> "TvAntennaCable"
    Key.TvInputHdmi1 -> "TvInputHdmi1"
    Key.TvInputHdmi2 -> "TvInputHdmi2"
    Key.TvInputHdmi3 -> "TvInputHdmi3"
    Key.TvInputHdmi4 -> "TvInputHdmi4"
    Key.TvInputComposite1 -> "TvInputComposite1"
    Key.TvInputComposite2 -> "TvInputComposite2"
    Key.TvInputComponent1 -> "TvInputComponent1"
    Key.TvInputComponent2 -> "TvInputComponent2"
    Key.TvInputVga1 -> "TvInputVga1"
    Key.TvAudioDescription -> "TvAudioDescription"
    Key.TvAudioDescriptionMixingVolumeUp -> "TvAudioDescriptionMixingVolumeUp"
    Key.TvAudioDescriptionMixingVolumeDown -> "TvAudioDescriptionMixingVolumeDown"
    Key.TvZoomMode -> "TvZoomMode"
    Key.TvContentsMenu -> "TvContentsMenu"
    Key.TvMediaContextMenu -> "TvMediaContextMenu"
    Key.TvTimerProgramming -> "TvTimerProgramming"
    Key.StemPrimary -> "StemPrimary"
    Key.Stem1 -> "Stem1"
    Key.Stem2 -> "Stem2"
    Key.Stem3 -> "Stem3"
    Key.AllApps -> "AllApps"
    Key.Refresh -> "Refresh"
    Key.ThumbsUp -> "ThumbsUp"
    Key.ThumbsDown -> "ThumbsDown"
    // Any Key not matched above, such as a key code without a named constant in this list, falls
    // to the else branch and yields Unknown key, without showing its numeric code.
    Key.ProfileSwitch -> "ProfileSwitch"
    else -> "Unknown key"
}
