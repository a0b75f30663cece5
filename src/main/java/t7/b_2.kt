package t7

/** Marks a lazy layout's item provider. */
interface b_2
