SELECT vitesse AS LIB_Vitesse, energie AS LIB_Energie FROM tir
