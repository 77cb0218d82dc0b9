/*
 * Holds the tree local source; no operations are defined on it yet.
 */
package com.evnetra.neofrogmi.v2.base.repositories

import com.evnetra.neofrogmi.v2.base.repositories.sources.ITreeLocalSource

class TreeRepository(val localSource: ITreeLocalSource) {

}
