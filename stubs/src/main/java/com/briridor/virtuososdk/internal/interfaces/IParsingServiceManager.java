// Stand-in for the download SDK's manifest parsing service (com.briridor.virtuososdk.internal.interfaces.
// IParsingServiceManager), through which a new asset's manifest is parsed. No member is called in this
// build: AddAssetProcessor makes no asset (see there), and no parsing service is run.
package com.briridor.virtuososdk.internal.interfaces;

public interface IParsingServiceManager {
}
