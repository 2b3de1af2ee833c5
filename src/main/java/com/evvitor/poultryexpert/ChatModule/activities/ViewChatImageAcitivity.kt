/*
 * Shows one chat image full-screen in a zoomable view, taking it from the launching intent either
 * as a URL loaded through Glide or as a Base64 string that is decoded and watermarked locally.
 * onCreate inflates the binding first, then resolves the image source, then sets up the toolbar
 * and the download and back listeners. The URL extra is checked before the bitmap extra, so when
 * both are present only the URL is used.
 */
package com.evvitor.poultryexpert.ChatModule.activities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.evvitor.poultryexpert.R
import messenger.StringCipher
import databinding.ViewChatImageBinding
import ui.listeners.ActionClickListener
import ui.listeners.DialogCloseListener
import app.utils.AppPrefs
import app.utils.CommonUtils

class ViewChatImageAcitivity : AppCompatActivity() {

    lateinit var binding: ViewChatImageBinding

    /**
     * Holds the watermarked bitmap from the Base64 path, so it stays null when the image came from
     * a URL.
     */
    @JvmField var imageBitmap: Bitmap? = null

    /**
     * Set from the ImageURL extra whenever that extra exists, even when its value is null.
     */
    @JvmField var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewChatImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        var userMobileNo = ""
        try {
            // The preference key is itself enciphered with StringCipher before the lookup, and the
            // stored value is deciphered on the next line; any exception leaves userMobileNo at
            // its initial value.
            val storedMobileNo = AppPrefs.prefs!!.getString(StringCipher().encrypt("LoggedInMobileNo")!!, "")
            userMobileNo = StringCipher().decrypt(storedMobileNo)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        userMobileNo.uppercase().trim()

        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("ImageURL")) {
                imageUrl = intent.getStringExtra("ImageURL")

                try {
                    if (imageUrl != null && imageUrl!!.isNotEmpty()) {

                        // Wraps the URL with an empty header set built by LazyHeaders.
                        val url = GlideUrl(imageUrl, LazyHeaders.Builder().build())

                        val imageLoader = Glide
                            .with(this)
                            .load(url)

                        val thumbnailLoader = Glide
                            .with(this)
                            .load(R.drawable.loading_gif)

                        // The loading GIF shows as a thumbnail until the full image arrives, and
                        // the logo drawable replaces it if the load fails.
                        imageLoader.thumbnail(thumbnailLoader)
                            .error(R.drawable.poultry_expert_nerosis_logo)
                            .into(binding.zoomageView)

                    } else {
                        val imageLoader = Glide
                            .with(this)
                            .load("")

                        val thumbnailLoader = Glide
                            .with(this)
                            .load(R.drawable.loading_gif)

                        imageLoader.thumbnail(thumbnailLoader)
                            .error(R.drawable.poultry_expert_nerosis_logo)
                            .into(binding.zoomageView)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (intent.hasExtra("ImageBitmap")) {
                val imageBitmap = intent.getStringExtra("ImageBitmap")
                // This branch has no try block, so a missing extra or a decode that returns null
                // throws at the !! here or below.
                var originalBitmap = CommonUtils.decodeBase64Bitmap(imageBitmap!!)
                var mWatermarkImage: Bitmap? = null
                mWatermarkImage = BitmapFactory.decodeResource(resources, R.drawable.poultry_expert_nerosis_logo)
                // The local imageBitmap shadows the field, so this. is needed to store the result
                // that has the logo resource drawn over it.
                this.imageBitmap = CommonUtils.watermarkBitmap(originalBitmap!!, mWatermarkImage!!)
                binding.zoomageView.setImageBitmap(this.imageBitmap)
            }
        }

        // The layout must contain a Toolbar with the id toolbar, or this cast fails.
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        try {
            binding.tvChatHeadTitle.text = "Image"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The download click passes action code 0 and this activity to ActionClickListener.
        binding.ivFileDownload.setOnClickListener(ActionClickListener(0, this))
        binding.llBackContainer.setOnClickListener(DialogCloseListener(this, 0))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
