// Stand-in for the download SDK's parse outcome (com.briridor.virtuososdk.internal.impl.hlsparser).
package com.briridor.virtuososdk.internal.impl.hlsparser

data class ParserResultState(val success: Boolean, val errorMessage: String)
