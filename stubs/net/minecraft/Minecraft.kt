// Stands in for Minecraft: the classes the mixins call, under their intermediary names, and the start.
package net.minecraft

import java.util.function.Consumer
import kotlin.math.floor
import org.quiltmc.loader.impl.QuiltLoader

enum class class_1268 { field_5808, field_5810 }
enum class class_1269 { field_5812, field_5811 }
enum class class_3419 { field_15248 }
enum class class_5712 { field_28737 }

class class_1282(val attacker: class_1657) {
    companion object {
        @JvmStatic fun method_5532(player: class_1657) = class_1282(player)
    }
}

/**
 * In this stub, removal, game events, sounds, particles, loot and tool breaking only print a line
 * for the test to compare, whereas the game acts on the world.
 */
open class class_1297(@JvmField val field_6002: class_1937) {
    enum class class_5529 { field_26998 }

    var x = 0.0
    var y = 0.0
    var z = 0.0
    var removed = false
    open fun method_5805() = !removed
    fun method_31745(reason: class_5529) = println("removed: $reason").also { removed = true }
    fun method_32876(event: class_5712) = println("game event: $event")
    fun method_23317() = x
    fun method_23318() = y
    fun method_23321() = z
    fun method_24515() = class_2338(floor(x).toInt(), floor(y).toInt(), floor(z).toInt())
}

open class class_1309(world: class_1937, val health: Float) : class_1297(world) {
    val hands = HashMap<class_1268, class_1799>()
    override fun method_5805() = health > 0 && super.method_5805()
    fun method_5998(hand: class_1268) = hands.getValue(hand)
    fun method_16080(source: class_1282) = println("loot dropped, killed by ${source.attacker.javaClass.simpleName}")
    fun method_20236(hand: class_1268) = println("tool broke in $hand")
}

class class_1308(world: class_1937, health: Float) : class_1309(world, health) {
    fun interact(player: class_1657, hand: class_1268) = class_1269.field_5811
}

class class_1657(world: class_1937) : class_1309(world, 20f)
open class class_1792
class class_1820 : class_1792()

class class_1799(private val item: class_1792, var durability: Int) {
    fun method_7909() = item
    fun <T : class_1309> method_7956(amount: Int, entity: T, breakCallback: Consumer<T>) {
        durability -= amount
        if (durability <= 0) breakCallback.accept(entity)
    }
}

class class_1937(@JvmField val field_9236: Boolean) {
    fun method_8486(x: Double, y: Double, z: Double, sound: class_3414, category: class_3419, volume: Float, pitch: Float, useDistance: Boolean) =
        println("sound at $x $y $z")
}

class class_2338(val x: Int, val y: Int, val z: Int)

object class_2449 {
    @JvmStatic fun method_10440(world: class_1937, pos: class_2338) = println("particles at ${pos.x} ${pos.y} ${pos.z}")
}

class class_3414
object class_3417 {
    @JvmField val field_14975 = class_3414()
}

/**
 * Unlike the game's start, this launches the loader and then makes one right-click on a dead mob.
 */
fun main() {
    QuiltLoader.launch()
    val world = class_1937(false)
    val player = class_1657(world)
    player.hands[class_1268.field_5808] = class_1799(class_1820(), 250)
    println(class_1308(world, 0f).apply { x = 1.5; y = 64.0; z = 2.5 }.interact(player, class_1268.field_5808))
}
