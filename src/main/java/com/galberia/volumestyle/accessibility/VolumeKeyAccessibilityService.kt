/*
 * Handles the hardware volume keys as an accessibility service: while a stored detection flag is
 * on, it consumes volume up and down, and each key-down hands off to a coroutine. adjustVolume
 * changes the level through VolumeRepository by one step, plays a short tone when sound is
 * enabled, and refreshes the overlay once it exists. Calls follow the platform lifecycle: onCreate
 * injects dependencies once and starts the preference collectors, and onServiceConnected turns on
 * key filtering and launches overlay setup and style updates. Every coroutine shares serviceScope
 * on the main dispatcher, and onDestroy cancels the tracked jobs and that scope and tears down the
 * overlay.
 */
package com.galberia.volumestyle.accessibility

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.media.AudioManager
import android.media.ToneGenerator
import android.util.Log
import android.view.KeyEvent
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.Lifecycle
import app.controls.VolumeOverlayManager
import app.components.ServiceComponentManager
import app.detection.VolumeDetectionManager
import app.holders.ComponentHolder
import app.settings.AppPreferences
import app.settings.StyleRepository
import app.ui.ServiceComponent
import app.volume.RepositoryManager
import app.volume.VolumeHistory
import app.volume.VolumeRepository
import app.volume.VolumeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import volumekey.CollectPrefsCoroutine
import volumekey.InitOverlayManagerCoroutine
import volumekey.LoadSoundSettingCoroutine
import volumekey.ReadKeyDetectionFlagCoroutine
import volumekey.UpdateStyleCoroutine
import volumekey.VolumeKeyEventCoroutine

class VolumeKeyAccessibilityService : AccessibilityService(), ComponentHolder {
  
  var volumeViewModel: VolumeViewModel? = null
  lateinit var volumeOverlayManager: VolumeOverlayManager
  /**
   * Cancelled by each new key-down and by the matching key-up, so at most one repeat is meant to
   * be live.
   */
  var repeatJob: Job? = null
  /**
   * Remembers the key of the last down, so releasing the other volume key leaves the current
   * repeat running.
   */
  var lastKeyCode: Int? = null
  var observeJob: Job? = null
  var setupJob: Job? = null
  /**
   * Null until initToneGenerator succeeds, and set back to null on release or on a failed
   * construction.
   */
  var toneGenerator: ToneGenerator? = null
  var soundEnabled = false
  
  companion object {
    /**
     * Maps the direction to +1 or -1 for the repository, and the outer try logs and swallows any
     * failure so it never reaches the caller.
     */
    fun adjustVolume(service: VolumeKeyAccessibilityService, increase: Boolean) {
      val direction = if (increase) 1 else -1
      try {
        service.volumeRepository.adjust(direction)
        
        // Play volume sound
        if (service.soundEnabled) {
          try {
            if (service.toneGenerator == null && service.soundEnabled) {
              // Creates the generator lazily on the first sound, so nothing is allocated while
              // sound stays off.
              service.initToneGenerator()
            }
            // Plays the tone for 100 ms, and the safe call skips playback if initialization failed
            // and left the field null.
            service.toneGenerator?.startTone(ToneGenerator.TONE_CDMA_KEYPAD_VOLUME_KEY_LITE, 100)
            Log.d("VolumeKeyAccessibility", "Volume change sound played")
          } catch (e: Exception) {
            Log.e("VolumeKeyAccessibility", "Failed to play volume sound", e)
            // Rebuilds the generator after a playback error, so the next adjustment retries with a
            // fresh instance, since initToneGenerator releases the old one first.
            service.initToneGenerator()
          }
        }
        
        // The overlay is lateinit and assigned by the setup coroutine, so keys pressed before
        // setup finishes skip the refresh instead of throwing.
        if (service::volumeOverlayManager.isInitialized) {
          service.volumeOverlayManager.refresh()
        }
        Log.d("VolumeKeyAccessibility", "Volume adjustment completed: ${if (increase) "UP" else "DOWN"}")
      } catch (e: Exception) {
        Log.e("VolumeKeyAccessibility", "Error adjusting volume", e)
      }
    }
  }
  
  // Component management
  @Volatile
  var componentManager: ServiceComponentManager? = null
  val lock = Any()
  
  var volumePreferences: AppPreferences? = null
  lateinit var volumeRepository: VolumeRepository
  var volumeHistory: VolumeHistory? = null
  lateinit var styleRepository: StyleRepository
  /**
   * Throws a NullPointerException if read before injectDependencies has assigned
   * volumePreferences.
   */
  val overlayPreferences: AppPreferences get() = volumePreferences!!
  /**
   * The first access must come after injection, because it dereferences volumeHistory and the
   * lateinit repository, and the result is then fixed for the service's life.
   */
  val repositoryManager by lazy { RepositoryManager(history = volumeHistory!!, repository = volumeRepository) }

  fun overlayManagerOrNull() = if (::volumeOverlayManager.isInitialized) volumeOverlayManager else null
  
  /**
   * The main dispatcher keeps these coroutines on the main thread, and SupervisorJob stops one
   * failing child from cancelling its siblings.
   */
  val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
  
  var injected = false
  
  /**
   * Creates the component manager once under lock, using the same double-checked pattern as the
   * activity's.
   */
  override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(lock) {
        if (componentManager == null) {
          componentManager = ServiceComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }
  
  /**
   * Releases any existing generator first, so at most one is held, and plays on the music stream
   * at maximum tone volume.
   */
  fun initToneGenerator() {
    try {
      releaseToneGenerator()
      toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
      Log.d("VolumeKeyAccessibility", "ToneGenerator initialized")
    } catch (e: Exception) {
      Log.e("VolumeKeyAccessibility", "Failed to initialize ToneGenerator", e)
      toneGenerator = null
    }
  }
  
  fun injectDependencies() {
    // The flag limits provider lookups to the first call, while super.onCreate still runs on every
    // call.
    if (!injected) {
      injected = true
      val accessibilityComponent = generatedComponent() as ServiceComponent
      val viewModelComponent = accessibilityComponent.appComponent
      this.volumePreferences = viewModelComponent.preferencesProvider.get() as AppPreferences
      val volumeMonitor = viewModelComponent.volumeDetectionManagerProvider.get() as VolumeDetectionManager
      this.volumeRepository = viewModelComponent.volumeRepositoryProvider.get() as VolumeRepository
      this.volumeHistory = viewModelComponent.historyProvider.get() as VolumeHistory
      this.volumeViewModel = viewModelComponent.volumeViewModelProvider.get() as VolumeViewModel
      this.styleRepository = viewModelComponent.styleRepositoryProvider.get() as StyleRepository
    }
    super.onCreate()
  }
  
  fun releaseToneGenerator() {
    try {
      toneGenerator?.release()
      toneGenerator = null
      Log.d("VolumeKeyAccessibility", "ToneGenerator released")
    } catch (e: Exception) {
      Log.e("VolumeKeyAccessibility", "Error releasing ToneGenerator", e)
    }
  }
  
  /**
   * Left empty because the service reacts only to key events, so the window-state events it
   * subscribes to are ignored.
   */
  override fun onAccessibilityEvent(event: AccessibilityEvent?) {
  }
  
  override fun onCreate() {
    // Injection comes before the launches, so the collectors can read the injected fields.
    injectDependencies()
    serviceScope.launch {
      LoadSoundSettingCoroutine(
        this@VolumeKeyAccessibilityService,
        null,
      ).run()
    }
    serviceScope.launch {
      CollectPrefsCoroutine(
        this@VolumeKeyAccessibilityService,
        null,
      ).run()
    }
  }
  
  override fun onDestroy() {
    super.onDestroy()
    // Stops sound, repeat, setup and style jobs and resets the key state before the scope itself
    // is cancelled.
    releaseToneGenerator()
    repeatJob?.cancel(null)
    repeatJob = null
    setupJob?.cancel(null)
    setupJob = null
    lastKeyCode = null
    observeJob?.cancel(null)
    observeJob = null
    // Ends the preference collectors started in onCreate, and any coroutine still in the scope.
    serviceScope.cancel()
    
    // The overlay is torn down only once the setup job has assigned it.
    if (::volumeOverlayManager.isInitialized) {
    val overlayManager = volumeOverlayManager
    // Teardown runs only while enabled, and overlayEnabled is cleared last, so an exception
    // partway through logs, skips the remaining steps and leaves the flag true.
    if (overlayManager.overlayEnabled) {
      try {
        overlayManager.context.unregisterReceiver(overlayManager.configReceiver)
        overlayManager.sessionJob?.cancel(null)
        overlayManager.removeOverlay()
        overlayManager.repositoryManager.release()
        val lifecycleRegistry = overlayManager.lifecycleRegistry
        // Moving the overlay lifecycle to DESTROYED notifies its observers, and clearing the store
        // calls onCleared on its view models.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        overlayManager.viewModelStore.clear()
        overlayManager.overlayEnabled = false
        Log.d("VolumeOverlayManager", "VolumeOverlayManager destroyed successfully")
      } catch (e: Exception) {
        Log.e("VolumeOverlayManager", "Error destroying VolumeOverlayManager", e)
      }
    }
    }
    
    Log.d("VolumeKeyAccessibility", "VolumeKeyAccessibilityService destroyed")
  }
  
  override fun onInterrupt() {
    Log.d("VolumeKeyAccessibility", "VolumeKeyAccessibilityService interrupted")
  }
  
  override fun onKeyEvent(event: KeyEvent): Boolean {
    Log.d("VolumeKeyAccessibility", "onKeyEvent called: keyCode=${event.keyCode}, action=${event.action}")
    
    // Keys other than volume keys return false, so they reach the system and apps unchanged.
    if (event.keyCode != KeyEvent.KEYCODE_VOLUME_UP && event.keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
      Log.d("VolumeKeyAccessibility", "Not a volume key, ignoring")
      return false
    }
    
    // runBlocking blocks the thread delivering key events until the flag is read, and any error
    // returns false so the system handles the key.
    val detectionEnabled = try {
      runBlocking {
        ReadKeyDetectionFlagCoroutine(
          this@VolumeKeyAccessibilityService,
          null,
        ).run()
      }
    } catch (e: Exception) {
      Log.e("VolumeKeyAccessibility", "Error checking accessibility preference", e)
      return false
    }
    
    if (!detectionEnabled) {
      Log.d("VolumeKeyAccessibility", "Accessibility detection disabled, letting system handle")
      return false
    }
    
    when (event.action) {
      // Keys held down arrive as repeated ACTION_DOWN events, and each one cancels the current
      // repeat and launches a new handler coroutine.
      KeyEvent.ACTION_DOWN -> {
        Log.d("VolumeKeyAccessibility", "Volume key down event detected")
        val increase = event.keyCode == KeyEvent.KEYCODE_VOLUME_UP
        Log.d("VolumeKeyAccessibility", "Volume key detected: ${if (increase) "UP" else "DOWN"}")
        
        repeatJob?.cancel(null)
        lastKeyCode = event.keyCode
        serviceScope.launch {
          VolumeKeyEventCoroutine(
            event,
            this@VolumeKeyAccessibilityService,
            null,
            increase,
          ).run()
        }
        
        Log.d("VolumeKeyAccessibility", "Consuming volume key event")
        // Returning true consumes the event, so the system's own volume handling does not act on
        // it.
        return true
      }
      KeyEvent.ACTION_UP -> {
        Log.d("VolumeKeyAccessibility", "Volume key up event detected")
        val keyCodeInt = lastKeyCode
        val eventKeyCode = event.keyCode
        // Only a release of the same key stops the repeat: for example, a down on VOLUME_UP
        // followed by an up on VOLUME_DOWN does not match, so the repeat keeps running.
        if (keyCodeInt != null && keyCodeInt == eventKeyCode) {
          repeatJob?.cancel(null)
          repeatJob = null
          lastKeyCode = null
          Log.d("VolumeKeyAccessibility", "Stopped volume key repeat")
          if (::volumeOverlayManager.isInitialized) {
            volumeOverlayManager.refresh()
          }
        }
        // While detection is on, every volume-key up is consumed, whether or not it matched.
        return true
      }
      else -> {
        Log.d("VolumeKeyAccessibility", "Unknown key action, ignoring")
        return false
      }
    }
  }
  
  override fun onServiceConnected() {
    super.onServiceConnected()
    // Kept so onDestroy can cancel overlay setup if it is still running.
    setupJob = serviceScope.launch {
      InitOverlayManagerCoroutine(
        this@VolumeKeyAccessibilityService,
        null,
      ).run()
    }
    
    val info = AccessibilityServiceInfo().apply {
      eventTypes = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
      feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC
      // FLAG_REQUEST_FILTER_KEY_EVENTS is what makes onKeyEvent receive key events, and a zero
      // timeout delivers accessibility events without batching delay.
      flags = AccessibilityServiceInfo.FLAG_REQUEST_FILTER_KEY_EVENTS or AccessibilityServiceInfo.FLAG_RETRIEVE_INTERACTIVE_WINDOWS
      notificationTimeout = 0
    }
    // Assigning serviceInfo replaces the service's configuration at runtime.
    serviceInfo = info
    Log.d("VolumeKeyAccessibility", "VolumeKeyAccessibilityService connected and configured")
    
    // Tracked so onDestroy can cancel style updates explicitly.
    observeJob = serviceScope.launch {
      UpdateStyleCoroutine(
        this@VolumeKeyAccessibilityService,
        null,
      ).run()
    }
  }
}
