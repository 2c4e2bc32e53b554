// Stand-in for coil's Scale.
package coil.size

enum class Scale { FILL, FIT }
