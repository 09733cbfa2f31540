// Stand-in for the download SDK's identified item type (com.briridor.virtuososdk.client.IIdentifier):
// what the engine status names as the file it reports on.
package com.briridor.virtuososdk.client;

public interface IIdentifier {
}
