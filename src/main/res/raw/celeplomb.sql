CREATE TABLE tir (vitesse REAL, energie REAL);
CREATE TABLE partage (plomb TEXT);
