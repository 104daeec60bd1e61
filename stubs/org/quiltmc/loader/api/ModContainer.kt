// Stands in for Quilt's handle on a mod; nothing is read from it.
package org.quiltmc.loader.api

/**
 * This is an empty class, whereas Quilt's ModContainer is an interface that gives the mod's
 * metadata.
 */
class ModContainer
