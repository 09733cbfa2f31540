// Stand-in for the download SDK's engine-side identifier (com.briridor.common.internal.interfaces.IEngVIdentifier).
package com.briridor.common.internal.interfaces;

import com.briridor.virtuososdk.client.IIdentifier;

public interface IEngVIdentifier extends IIdentifier {
}
