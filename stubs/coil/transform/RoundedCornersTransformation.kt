// Stand-in for coil's RoundedCornersTransformation: the corner radius, in pixels.
package coil.transform

class RoundedCornersTransformation(val radius: Float)
