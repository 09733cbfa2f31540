package renleVia

/** The header-bidding (ad bids) service: the key-values that one video's ad requests carry. */
interface RenleViaService {
    suspend fun getBids(params: RenleViaParams): Map<String, String>
}
