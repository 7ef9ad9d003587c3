/*
 * Wraps OpenGL ES 2.0 setup by checking the device's GL ES version, compiling and linking a shader
 * program, and uploading a Bitmap as a 2D texture. loadProgram calls loadShader for each stage and
 * returns 0 on any failure, so callers treat 0 as no program. Every GLES20 call here needs a
 * current GL context on the calling thread.
 */
package com.lorvivia.wallpaper.feature.parallax.engine.gl

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils

object GlUtils {

    fun glVersion(context: Context): Int {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.deviceConfigurationInfo.reqGlEsVersion
    }

    /**
     * reqGlEsVersion packs the major version into the upper 16 bits and the minor version into the
     * lower 16, so 0x20000 is 2.0, and a device reporting 0x30000 (3.0) also passes.
     */
    fun supportES2(context: Context): Boolean = glVersion(context) >= 0x20000

    /**
     * Loads shaders, links and returns a program
     */
    internal fun loadProgram(strVSource: String, strFSource: String): Int {
        val uiVShader: Int
        val uiFShader: Int        // Frag shader.
        val uiProgram: Int        // Program object.

        // Create and compile the vertex shader.
        uiVShader = loadShader(strVSource, GLES20.GL_VERTEX_SHADER)

        // Create and compile fragment shader.
        uiFShader = loadShader(strFSource, GLES20.GL_FRAGMENT_SHADER)

        // Create the shader program.
        uiProgram = GLES20.glCreateProgram()
        // Receives the link status queried after linking.
        val ret = IntArray(1)

        // If either shader failed to compile, all handles are released and 0 is returned;
        // glDeleteShader ignores a 0 name, so the successful shader is freed without a check.
        if (uiVShader == 0 || uiFShader == 0) {
            GLES20.glDeleteShader(uiVShader)
            GLES20.glDeleteShader(uiFShader)
            GLES20.glDeleteProgram(uiProgram)
            return 0
        }

        // Attach the shaders, then link.
        GLES20.glAttachShader(uiProgram, uiVShader)
        GLES20.glAttachShader(uiProgram, uiFShader)
        GLES20.glLinkProgram(uiProgram)

        // Check for error.
        GLES20.glGetProgramiv(uiProgram, GLES20.GL_LINK_STATUS, ret, 0)

        // A link status of GL_FALSE means linking failed, so both shaders and the program are
        // released before returning 0.
        if (ret[0] <= 0) {
            GLES20.glDeleteShader(uiVShader)
            GLES20.glDeleteShader(uiFShader)
            GLES20.glDeleteProgram(uiProgram)
            return 0
        }
        // Delete shaders
        GLES20.glDeleteShader(uiVShader)
        GLES20.glDeleteShader(uiFShader)

        return uiProgram
    }

    /**
     * Returns OpenGL texture ID from bitmap
     */
    internal fun loadTexture(img: Bitmap): Int {
        val textures = IntArray(1)
        // Creates one texture name and leaves it bound to GL_TEXTURE_2D; the caller owns the
        // returned name.
        GLES20.glGenTextures(1, textures, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
        // Linear filtering without mipmaps plus edge clamping on both axes is what ES 2.0 requires
        // for non-power-of-two bitmaps to sample correctly.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE.toFloat())
        // Uploads the bitmap as mip level 0, with GLUtils choosing format and type from the
        // bitmap's configuration.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, img, 0)
        return textures[0]
    }

    private fun loadShader(strSource: String, iType: Int): Int {
        val compiled = IntArray(1)

        val iShader = GLES20.glCreateShader(iType)
        GLES20.glShaderSource(iShader, strSource)
        GLES20.glCompileShader(iShader)
        GLES20.glGetShaderiv(iShader, GLES20.GL_COMPILE_STATUS, compiled, 0)

        // A zero compile status maps to 0, the same failure value loadProgram checks for.
        return if (compiled[0] == 0) {
            0
        } else
            iShader

    }
}
