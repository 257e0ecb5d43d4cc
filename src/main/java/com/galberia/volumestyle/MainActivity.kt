/*
 * Hosts the app's single activity: it builds its dependency component lazily on first request,
 * keeps a handle from a retained view model across recreation, and supplies a view-model factory
 * that gets the four listed view-model names, the default factory and two components from the
 * activity entry point. onCreate must call initViewModel first, since that is where super.onCreate
 * runs, before the window is set up for drawing behind the system bars. After that, the startup
 * flow runs once per creation, and the remote config fetch runs on every start.
 */
package com.galberia.volumestyle

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.components.ComponentManager
import app.components.RetainedHandleViewModel
import app.factories.ActivityEntryPoint
import app.factories.HiltFactory
import app.factories.ViewModelFactory
import app.flags.FlagSet
import app.handles.ViewModelHandle
import app.holders.ComponentHolder
import app.listeners.InsetsListener
import app.maps.KeyedMap
import app.scopes.ViewModelBuilder
import app.settings.AppPreferences
import app.ui.ActivityComponent
import app.ui.ActivityInjector
import app.ui.RemoteConfigFetch
import app.ui.StartupFlow
import app.util.AppParts
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Objects

class MainActivity : ComponentActivity(), ComponentHolder {
  
  // Component management
  @Volatile
  @JvmField
  var componentManager: ComponentManager? = null
  val lock = Any()
  
  var injected = false
  
  /**
   * Holds the retained handle found in initViewModel, and its extras are filled there and cleared
   * in onDestroy.
   */
  var viewModel: ViewModelHandle? = null
  lateinit var overlayPreferences: AppPreferences
  lateinit var reviewManager: ReviewManager
  var lastTimestamp = 0L
  
  init {
    // Registered in the initializer so the injector is in place when ComponentActivity dispatches
    // context availability at the start of its onCreate, which here happens inside initViewModel.
    addOnContextAvailableListener(ActivityInjector(this))
  }
  
  val reviewDialogShown = MutableStateFlow(false)
  
  override fun generatedComponent(): Any {
    return getComponentManager().generatedComponent()
  }
  
  /**
   * Get the component manager - thread-safe singleton
   */
  fun getComponentManager(): ComponentManager {
    // Double-checked locking: once the manager exists, calls skip the lock, and the second check
    // inside the lock keeps two racing threads from each building a manager.
    if (componentManager == null) {
      synchronized(lock) {
        if (componentManager == null) {
          componentManager = ComponentManager(this)
        }
      }
    }
    // Cannot be null here, because the block above assigns it when null and nothing in this class
    // sets it back to null.
    return componentManager!!
  }
  
  /**
   * Runs super.onCreate before reading the view-model store, so state restore and context
   * listeners have run first, and the handle is only looked up when the application is itself a
   * ComponentHolder.
   */
  fun initViewModel(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    
    if (application is ComponentHolder) {
      val retainedManager = getComponentManager().holder as ComponentManager
      val owner = retainedManager.activity
      val activity = retainedManager.holder as ComponentActivity
      val factory = ViewModelFactory(1, activity)
      val viewModelStore = owner.viewModelStore
      val creationExtras = owner.defaultViewModelCreationExtras
      val viewModelClass = RetainedHandleViewModel::class
      val qualifiedName = viewModelClass.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
      // Uses the same DefaultKey prefix that ViewModelProvider uses for an unkeyed get, and
      // because the store outlives configuration changes, a rotated activity gets back the same
      // holder.
      val savedStateHandleHolder = ViewModelProvider(
        store = viewModelStore,
        factory = factory,
        defaultCreationExtras = creationExtras,
      )["androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", viewModelClass]
      
      viewModel = savedStateHandleHolder.handle
      // onDestroy clears extras, so after a rotation the new instance finds null here and stores
      // its own creation extras, while a non-null value is left untouched.
      if (savedStateHandleHolder.handle.extras == null) {
        savedStateHandleHolder.handle.extras = defaultViewModelCreationExtras
      }
    }
  }
  
  /**
   * Builds a new factory on every read and fails fast with a NullPointerException if the
   * superclass factory were null.
   */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    val defaultFactory = super.defaultViewModelProviderFactory
    val viewModelEntryPoint = AppParts.entryPoint(this, ActivityEntryPoint::class.java) as ActivityComponent
    val map = KeyedMap.of(
      "app.style2.StyleEditViewModel", true,
      "paywall.PaywallViewModel", true,
      "app.accessibility.StyleViewModel", true,
      "purchase.PurchaseViewModel", true,
    )
    return HiltFactory(factory = FlagSet(map), delegateFactory = Objects.requireNonNull(defaultFactory), viewModelBuilder = ViewModelBuilder(viewModelEntryPoint.appComponent, viewModelEntryPoint.retainedComponent))
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    initViewModel(savedInstanceState)
    
    WindowCompat.setDecorFitsSystemWindows(this.window, false)
    val window = this.window
    this.window.decorView
    
    // A false value asks for light status-bar icons, suited to dark content drawn behind the bar.
    WindowInsetsControllerCompat(window, window.decorView).also { it.isAppearanceLightStatusBars = false }
    
    val decorView = this.window.decorView
    val listener = InsetsListener(8)
    // Set on the decor view, so the insets dispatched to the whole window pass through this
    // listener.
    ViewCompat.setOnApplyWindowInsetsListener(
      decorView,
      listener,
    )
    enableEdgeToEdge()
    installSplashScreen()
    
    // Runs in lifecycleScope, so the startup flow is cancelled if the activity is destroyed before
    // it finishes.
    lifecycleScope.launch {
      StartupFlow(
        this@MainActivity,
        null,
      ).run()
    }
  }
  
  override fun onDestroy() {
    super.onDestroy()
    val handle = viewModel
    // Drops this instance's extras from the retained handle, so they do not outlive the activity,
    // and the next instance refills them in initViewModel.
    if (handle != null) { handle.extras = null }
  }
  
  override fun onStart() {
    super.onStart()
    // Launched on every onStart, so each return to the foreground starts another fetch, and each
    // fetch is cancelled with lifecycleScope on destroy.
    lifecycleScope.launch {
      RemoteConfigFetch(
        this@MainActivity,
        null,
      ).run()
    }
  }
}
