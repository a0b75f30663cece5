// Stands in for Glide (obfuscated h_2); only passed on.
package com.bumptech.glide

class h_2
