// Stand-in for the download SDK's manifest parse failure (com.briridor.common.internal.exceptions.ParseException).
package com.briridor.common.internal.exceptions

class ParseException(message: String) : Exception(message)
