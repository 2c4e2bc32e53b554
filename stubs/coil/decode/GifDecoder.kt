// Stand-in for coil-gif's GifDecoder: Glide decodes GIFs itself, so this only names the decoder.
package coil.decode

class GifDecoder
