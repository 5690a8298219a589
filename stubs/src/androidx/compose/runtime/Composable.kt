// Stands in for androidx.compose.runtime.Composable. Without the Compose compiler plugin a
// @Composable function is a plain function; it reaches the running composition through
// unnamed.Composer.current().
package androidx.compose.runtime

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
annotation class Composable
