// Stand-in for the header-bidding SDK's client to its bid service: ad services are not rebuilt, so it reaches no server.
package renleVia.api

class RenleViaApi
