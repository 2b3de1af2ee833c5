package com.google.errorprone.annotations;

/** Stands in for Google's internal error-prone annotation that Play services' sources carry
 * (no served error_prone_annotations release has it); it marks nothing at run time. */
public @interface ResultIgnorabilityUnspecified {
}
