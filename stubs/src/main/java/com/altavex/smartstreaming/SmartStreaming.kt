// Stand-in for the AltaVex smart-streaming QoE analytics SDK (missing parts: MMAdState and the
// media3_ima integration). Calls succeed and report nothing.
package com.altavex.smartstreaming

enum class MMAdState { AD_STARTED }
