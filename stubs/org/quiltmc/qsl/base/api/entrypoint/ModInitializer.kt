// Stands in for QSL's `init` entrypoint type.
package org.quiltmc.qsl.base.api.entrypoint

import org.quiltmc.loader.api.ModContainer

interface ModInitializer {
    fun onInitialize(mod: ModContainer)
}
